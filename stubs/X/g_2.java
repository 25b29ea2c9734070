package X;

// Compile-time name for androidx.compose.ui.Alignment$Vertical (build/aliases/compose-ui.txt).
public interface g_2 {
}
