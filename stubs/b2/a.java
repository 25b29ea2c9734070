// Hands on to androidx.compose.ui.geometry.OffsetKt (packed Offset values).
package b2;

import androidx.compose.ui.geometry.OffsetKt;

public final class a {
    private a() {
    }

    /** Offset(x, y), packed into a long. */
    public static long h(float x, float y) {
        return OffsetKt.Offset(x, y);
    }
}
