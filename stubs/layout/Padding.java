package layout;

// Compile-time name for androidx.compose.foundation.layout.PaddingValues (build/aliases/compose-ui.txt).
public interface Padding extends s.X_2 {
}
