package s;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

/** Hands on to ColumnKt.columnMeasurePolicy. */
public final class s_2 {
    private s_2() {
    }

    public static t_2 a(Object vertical, Object horizontal, L.p_2 composer, int changed) {
        return (t_2) ColumnKt.columnMeasurePolicy((Arrangement.Vertical) vertical, (Alignment.Horizontal) horizontal,
                (Composer) composer, changed);
    }
}
