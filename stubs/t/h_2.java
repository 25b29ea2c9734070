// Compile-time name for androidx.compose.foundation.lazy.LazyListItemProvider (build/aliases/support.txt).
package t;

public interface h_2 {
}
