// Compile-time name for androidx.compose.foundation.lazy.LazyItemScope (build/aliases/compose-tail.txt).
package t;

public interface b_2 {
}
