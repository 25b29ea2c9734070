// Compile-time name for androidx.compose.foundation.lazy.LazyItemScope (build/aliases/compose-tail.txt).
package app.lazy;

public interface ItemScope {
}
