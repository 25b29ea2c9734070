package s;

import X.p_2;

// Compile-time name for androidx.compose.foundation.layout.RowScope (build/aliases/compose-ui.txt).
public interface e0_2 {
    /** weight(modifier, weight, fill) */
    p_2 b(p_2 modifier, float weight, boolean fill);

    /** weight(modifier, weight, fill = true): redirected to s.RowScopes.a */
    static p_2 a(e0_2 scope, p_2 modifier, float weight) {
        return scope.b(modifier, weight, true);
    }
}
