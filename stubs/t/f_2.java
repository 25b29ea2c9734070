// Compile-time name for androidx.compose.foundation.lazy.LazyListScope (build/aliases/compose-tail.txt).
package t;

public interface f_2 {
    /** items(count, key, contentType, itemContent): REDIRECT to t.LazyScopes.items */
    void b(int count, Object key, Object contentType, Object itemContent);

    /** item(key, content) with the default mask: REDIRECT to t.LazyScopes.item */
    static void a(f_2 scope, Object key, Object content, int mask) {
        LazyScopes.item(scope, key, content, mask);
    }
}
