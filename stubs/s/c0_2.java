package s;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

/** Hands on to RowKt.rowMeasurePolicy. */
public final class c0_2 {
    private c0_2() {
    }

    public static t_2 b(Object horizontal, Object vertical, L.p_2 composer, int changed) {
        return (t_2) RowKt.rowMeasurePolicy((Arrangement.Horizontal) horizontal, (Alignment.Vertical) vertical,
                (Composer) composer, changed);
    }
}
