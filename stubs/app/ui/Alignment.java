// Compile-time name for androidx.compose.ui.Alignment (build/aliases/talrofenutils.txt).
package app.ui;

public interface Alignment {
}
