// Hands on to foundation RoundedCornerShapeKt: CircleShape and RoundedCornerShape(dp) (the latter through
// I.M3Tail, its real name is mangled).
package x;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;

public final class e_2 {
    /** CircleShape. */
    public static final RoundedCornerShape a = RoundedCornerShapeKt.getCircleShape();

    private e_2() {
    }

    /** RoundedCornerShape(size.dp). */
    public static RoundedCornerShape a(float size) {
        return I.M3Tail.roundedCornerShape(size);
    }
}
