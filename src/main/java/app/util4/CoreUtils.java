package app.util4;

import app.graphics.PathBuilder;

/** Helpers AppUtils' limb arithmetic and icon paths call. */
public final class CoreUtils {
    private CoreUtils() {
    }

    /**
     * x * y + carry + addend on unsigned 32-bit limbs held in longs; the result fits in 64 bits
     * ((2^32-1)^2 plus two 32-bit addends is at most 2^64 - 1) and is read back with >>>.
     */
    public static long multiplyAdd(long x, long y, long carry, long addend) {
        return addend + (carry + x * y);
    }

    /** A new icon path that starts with moveTo(x, y). */
    public static PathBuilder startPath(float x, float y) {
        PathBuilder path = new PathBuilder(4);
        path.moveTo(x, y);
        return path;
    }
}
