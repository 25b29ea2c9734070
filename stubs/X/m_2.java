package X;

// Compile-time name for androidx.compose.ui.Modifier$Companion (build/aliases/compose-ui.txt).
public final class m_2 implements p_2 {
    /** Modifier.Companion (resolved through the Modifier interface). */
    public static final m_2 a = null;

    private m_2() {
    }

    @Override
    public p_2 i(p_2 other) {
        return other;
    }
}
