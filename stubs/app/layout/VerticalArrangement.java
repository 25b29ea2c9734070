package app.layout;

// Compile-time name for androidx.compose.foundation.layout.Arrangement$Vertical (build/aliases/compose-ui.txt).
public interface VerticalArrangement extends s.d_2 {
}
