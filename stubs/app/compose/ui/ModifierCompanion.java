// Compile-time name for androidx.compose.ui.Modifier$Companion (build/aliases/bottombar.txt).
package app.compose.ui;

public final class ModifierCompanion implements UiModifier {
    /** Modifier.Companion. */
    public static final ModifierCompanion INSTANCE = null;

    private ModifierCompanion() {
    }
}
