// Compile-time name for androidx.compose.foundation.lazy.LazyListState (build/aliases/support.txt).
package t;

public class u_2 {
}
