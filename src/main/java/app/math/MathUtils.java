package app.math;

import kotlin.math.MathKt;

/** Rounding helpers handing on to kotlin.math. */
public final class MathUtils {
    private MathUtils() {
    }

    /** ceil(value).roundToInt(): the smallest whole pixel count that holds the value. */
    public static int ceilToInt(float value) {
        return MathKt.roundToInt((float) Math.ceil(value));
    }
}
