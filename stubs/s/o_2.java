package s;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

/** Hands on to BoxKt. */
public final class o_2 {
    private o_2() {
    }

    /** Box(modifier): an empty box. */
    public static void a(X.p_2 modifier, L.p_2 composer, int changed) {
        BoxKt.Box((Modifier) modifier, (Composer) composer, changed);
    }

    /** maybeCachedBoxMeasurePolicy */
    public static u0.F e(X.h_2 alignment, boolean propagateMinConstraints) {
        return (u0.F) BoxKt.maybeCachedBoxMeasurePolicy((Alignment) alignment, propagateMinConstraints);
    }
}
