// Compile-time name for androidx.compose.ui.Alignment$Vertical (build/aliases/radio.txt).
package app.compose.ui;

public interface VerticalAlignment extends X.g_2 {
}
