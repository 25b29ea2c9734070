// Compile-time name for androidx.compose.ui.Modifier (build/aliases/talrofenutils.txt).
package app.ui;

public interface Modifier {
    /** then(other). */
    Modifier then(Modifier other);
}
