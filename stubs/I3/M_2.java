// Hands on to androidx.compose.ui.unit.VelocityKt; only the library member of an R8-merged class
// that the UI files call.
package I3;

import androidx.compose.ui.unit.VelocityKt;

public final class M_2 {
    private M_2() {
    }

    /** Velocity(x, y), packed in a long. */
    public static long D(float x, float y) {
        return VelocityKt.Velocity(x, y);
    }
}
