// Hands on to androidx.compose.foundation.ScrollKt (scroll state and scroll modifiers) and
// LazySaveableStateHolderKt; the members of an R8-merged class, only those called.
package b4;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.lazy.layout.LazySaveableStateHolderKt;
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

    /** LazySaveableStateHolderProvider(content) (foundation lazy layout, merged here by R8). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void b(Object content, L.p_2 composer, int changed) {
        LazySaveableStateHolderKt.LazySaveableStateHolderProvider(
                (kotlin.jvm.functions.Function3) content, (Composer) (Object) composer, changed);
    }

    /** modifier.horizontalScroll(state) */
    public static X.p_2 z(X.p_2 modifier, ScrollState state) {
        return (X.p_2) (Object) ScrollKt.horizontalScroll((Modifier) (Object) modifier, state, true, null, false);
    }
}
