// Compile-time name for androidx.compose.ui.Modifier$Companion (build/aliases/talrofenutils.txt).
package app.ui;

public final class ModifierCompanion implements Modifier {
    /** Modifier.Companion. */
    public static final ModifierCompanion INSTANCE = null;

    private ModifierCompanion() {
    }

    @Override
    public Modifier then(Modifier other) {
        return other;
    }
}
