package X;

// Compile-time name for androidx.compose.ui.Alignment (build/aliases/compose-ui.txt).
public interface h_2 {
}
