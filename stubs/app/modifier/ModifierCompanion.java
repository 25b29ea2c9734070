// Compile-time name for androidx.compose.ui.Modifier$Companion (build/aliases/uinames.txt).
package app.modifier;

public final class ModifierCompanion implements X.p_2 {
    /** Modifier.Companion */
    public static final ModifierCompanion INSTANCE = null;

    private ModifierCompanion() {
    }

    @Override
    public X.p_2 i(X.p_2 other) {
        return other;
    }
}
