// Compile-time name for androidx.compose.ui.Modifier (build/aliases/bottombar.txt).
package app.compose.ui;

public interface Modifier {
}
