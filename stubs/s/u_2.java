package s;

import X.p_2;

// Compile-time name for androidx.compose.foundation.layout.ColumnScope (build/aliases/compose-ui.txt).
public interface u_2 {
    /** weight(modifier, weight, fill) */
    p_2 b(p_2 modifier, float weight, boolean fill);

    /** weight(modifier, 1f, true): redirected to s.RowScopes.a */
    static p_2 a(u_2 scope, p_2 modifier) {
        return scope.b(modifier, 1.0F, true);
    }
}
