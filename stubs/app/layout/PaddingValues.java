package app.layout;

// Compile-time name for androidx.compose.foundation.layout.PaddingValues (build/aliases/compose-ui.txt).
public interface PaddingValues extends s.X_2 {
}
