// Compile-time name for androidx.compose.foundation.lazy.layout.LazyLayoutKeyIndexMap (build/aliases/statusutils.txt).
package t;

public interface KeyIndexMap {
    /** getIndex: the index of the key, or -1 */
    int b(Object key);
}
