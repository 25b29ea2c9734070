package s;

// Compile-time name for androidx.compose.foundation.layout.RowScopeInstance (build/aliases/compose-ui.txt).
public final class f0_2 implements e0_2 {
    /** INSTANCE */
    public static final f0_2 a_2 = null;

    private f0_2() {
    }

    @Override
    public X.p_2 b(X.p_2 modifier, float weight, boolean fill) {
        return null;
    }
}
