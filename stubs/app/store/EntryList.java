// Compile-time name for app.store.Accepted (build/aliases/sos-contacts.txt), as SaveItemsTask reads it.
package app.store;

public final class EntryList extends app.util3.Outcome {
    public final java.util.List<StoreEntry> entries = null;
}
