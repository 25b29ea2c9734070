package layout;

// Compile-time name for androidx.compose.foundation.layout.RowScopeInstance (build/aliases/compose-ui.txt).
public final class RowScopeInstance implements s.e0_2 {
    public static final RowScopeInstance INSTANCE = null;

    private RowScopeInstance() {
    }

    @Override
    public X.p_2 b(X.p_2 modifier, float weight, boolean fill) {
        return null;
    }

    /** weight(modifier, weight, fill), under its own name. */
    public X.p_2 weight(X.p_2 modifier, float weight, boolean fill) {
        return null;
    }
}
