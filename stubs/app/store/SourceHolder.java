// Compile-time name for app.store.Accepted (build/aliases/w21-i34b.txt): SaveSourceList reads its contacts as sources.
package app.store;

public final class SourceHolder extends app.util3.NavHostHelper {
    public final java.util.List<StoreEntry> sources = null;
}
