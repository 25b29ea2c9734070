package modifier;

// Compile-time name for androidx.compose.ui.Modifier (build/aliases/compose-ui.txt).
public interface Modifier {
}
