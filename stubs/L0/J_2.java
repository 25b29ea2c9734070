package L0;

// Compile-time name for androidx.compose.ui.text.input.VisualTransformation (build/aliases/compose-ui.txt).
public interface J_2 {
}
