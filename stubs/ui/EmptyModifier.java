package ui;

// Compile-time name for androidx.compose.ui.Modifier$Companion (build/aliases/compose-ui.txt).
public final class EmptyModifier implements X.p_2 {
    /** Modifier.Companion (resolved through the Modifier interface) */
    public static final EmptyModifier INSTANCE = null;

    private EmptyModifier() {
    }

    @Override
    public X.p_2 i(X.p_2 other) {
        return other;
    }
}
