package layout;

// Compile-time name for androidx.compose.foundation.layout.RowScopeInstance (build/aliases/compose-ui.txt).
public final class RowScopeImpl implements s.e0_2 {
    public static final RowScopeImpl INSTANCE = null;

    private RowScopeImpl() {
    }

    @Override
    public X.p_2 b(X.p_2 modifier, float weight, boolean fill) {
        return null;
    }

    /** weight(modifier, weight, fill), under its real name */
    public X.p_2 weight(X.p_2 modifier, float weight, boolean fill) {
        return null;
    }
}
