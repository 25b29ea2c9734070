package s;

// Compile-time name for androidx.compose.foundation.layout.PaddingValues (build/aliases/compose-ui.txt).
public interface X_2 {
}
