// Compile-time name for androidx.compose.foundation.lazy.LazyListScope (build/aliases/ui2-lists.txt).
package app.compose.lazy;

public interface LazyListScope {
    /** items(count, key, contentType, itemContent): redirected to lazy.LazyListScopes.items */
    void items(int count, Object key, Object contentType, Object itemContent);

    /** item(key, content) with the default mask: redirected to lazy.LazyListScopes.item */
    static void item(LazyListScope scope, Object key, Object content, int mask) {
        throw new UnsupportedOperationException("redirected by Remap");
    }
}
