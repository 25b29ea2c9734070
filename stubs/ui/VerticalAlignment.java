package ui;

// Compile-time name for androidx.compose.ui.Alignment$Vertical (build/aliases/compose-ui.txt).
public interface VerticalAlignment extends X.g_2 {
}
