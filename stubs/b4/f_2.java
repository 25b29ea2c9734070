// Hands on to androidx.compose.foundation.ScrollKt (scroll state and scroll modifiers); the
// members of an R8-merged class, only those called.
package b4;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class f_2 {
    private f_2() {
    }

    /** rememberScrollState() (initial 0). */
    public static ScrollState I(L.p_2 composer) {
        return ScrollKt.rememberScrollState(0, (Composer) (Object) composer, 0, 1);
    }

    /** modifier.verticalScroll(state) */
    public static X.p_2 O(X.p_2 modifier, ScrollState state) {
        return (X.p_2) (Object) ScrollKt.verticalScroll((Modifier) (Object) modifier, state, true, null, false);
    }

    /** modifier.horizontalScroll(state) */
    public static X.p_2 z(X.p_2 modifier, ScrollState state) {
        return (X.p_2) (Object) ScrollKt.horizontalScroll((Modifier) (Object) modifier, state, true, null, false);
    }
}
