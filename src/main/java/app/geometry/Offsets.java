package app.geometry;

/**
 * Operations on a packed 2D offset (Compose Offset layout): x is the float in the high 32 bits, y the
 * float in the low 32 bits.
 */
public final class Offsets {
    private Offsets() {
    }

    public static float getX(long offset) {
        return Float.intBitsToFloat((int) (offset >> 32));
    }

    public static float getY(long offset) {
        return Float.intBitsToFloat((int) (offset & 0xffffffffL));
    }

    static long pack(float x, float y) {
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }

    public static long plus(long a, long b) {
        return pack(getX(a) + getX(b), getY(a) + getY(b));
    }

    public static long minus(long a, long b) {
        return pack(getX(a) - getX(b), getY(a) - getY(b));
    }

    /** The offset divided by divisor (both coordinates). */
    public static long div(float divisor, long offset) {
        return pack(getX(offset) / divisor, getY(offset) / divisor);
    }

    /** Equality of the packed bits, as Offset's equals. */
    public static boolean isEqual(long a, long b) {
        return a == b;
    }

    /** Distance from the origin. */
    public static float getDistance(long offset) {
        float x = getX(offset);
        float y = getY(offset);
        return (float) Math.sqrt(x * x + y * y);
    }
}
