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

    /** VelocityTrackerKt.addPointerInputChange(tracker, change) (added for app/ui2/ListLambda.java) */
    public static void j(r0.b_2 tracker, q0.r_2 change) {
        androidx.compose.ui.input.pointer.util.VelocityTrackerKt.addPointerInputChange(
                (androidx.compose.ui.input.pointer.util.VelocityTracker) (Object) tracker,
                (androidx.compose.ui.input.pointer.PointerInputChange) (Object) change);
    }
}
