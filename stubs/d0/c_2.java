package d0;

/**
 * Hands on to Offset's packed form (an Offset is a long: x in the high 32 bits, y in the low 32
 * bits, as Compose packs it).
 */
public final class c_2 {
    private c_2() {
    }

    static long pack(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    /** offset.copy(x or y = value): mask bit 0 keeps x, bit 1 keeps y. */
    public static long a(float value, int mask, long offset) {
        return pack((mask & 1) != 0 ? e(offset) : value, (mask & 2) != 0 ? f(offset) : value);
    }

    /** offset.x */
    public static float e(long offset) {
        return Float.intBitsToFloat((int) (offset >> 32));
    }

    /** offset.y */
    public static float f(long offset) {
        return Float.intBitsToFloat((int) offset);
    }

    /** offset * factor */
    public static long j(float factor, long offset) {
        return pack(e(offset) * factor, f(offset) * factor);
    }
}
