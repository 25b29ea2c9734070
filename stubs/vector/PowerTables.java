// Hands on to the power-of-ten tables of androidx.compose.ui.graphics.vector.FastFloatParserKt.
package vector;

import androidx.compose.ui.graphics.vector.FastFloatParserKt;

/** Tables the float parser in DataHolder.parsePathData reads. */
public final class PowerTables {
    /** 10^0 .. 10^10 as floats. */
    public static final float[] floatPowers = FastFloatParserKt.getPowersOfTen();
    /** 64-bit mantissas of the powers of ten, indexed by exponent + 325. */
    public static final long[] longPowers = FastFloatParserKt.getMantissa64();

    private PowerTables() {
    }
}
