// Compile-time name for androidx.compose.foundation.lazy.LazyItemScope (build/aliases/w11-ui2a.txt).
package app.compose.lazy;

public interface LazyItemScope {
}
