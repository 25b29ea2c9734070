package X;

// Compile-time name for androidx.compose.ui.Alignment$Horizontal (build/aliases/compose-ui.txt).
public interface f_2 {
}
