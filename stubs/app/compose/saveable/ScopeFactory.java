// Hands on to RowKt.rowMeasurePolicy.
package app.compose.saveable;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

public final class ScopeFactory {
    private ScopeFactory() {
    }

    /** rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, changed). */
    public static ScopeHolder create(Object horizontal, Object vertical, Object composer, int changed) {
        return (ScopeHolder) (Object) RowKt.rowMeasurePolicy((Arrangement.Horizontal) horizontal,
                (Alignment.Vertical) vertical, (Composer) composer, changed);
    }
}
