// Compile-time name for app.store.Accepted (build/aliases/sos-contacts.txt): SaveSourceList reads its contacts as sources.
package app.store;

public final class SourceHolder extends app.util3.NavHostHelper {
    public final java.util.List<StoreEntry> sources = null;
}
