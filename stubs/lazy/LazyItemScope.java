package lazy;

// Compile-time name for androidx.compose.foundation.lazy.LazyItemScope (build/aliases/compose-ui.txt).
public interface LazyItemScope {
}
