// Compile-time name for androidx.compose.foundation.lazy.LazyListScope (build/aliases/compose-tail.txt).
package app.lazy;

public interface LazyListScope {
    /** items(count, key, contentType, itemContent): REDIRECT to t.LazyScopes.items */
    void items(int count, Object key, Object contentType, Object itemContent);
}
