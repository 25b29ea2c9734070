// Compile-time name for androidx.compose.foundation.lazy.LazyListItemProvider (build/aliases/support.txt).
package t;

public interface h_2 {
    /** getItemCount */
    int c();

    /** getKey(index) */
    Object d(int index);

    /** getKeyIndexMap (read as property d) */
    KeyIndexMap getD();
}
