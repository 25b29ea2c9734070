// Compile-time name for androidx.compose.foundation.lazy.LazyItemScope (build/aliases/ui2-lists.txt).
package app.compose.lazy;

public interface LazyItemScope {
}
