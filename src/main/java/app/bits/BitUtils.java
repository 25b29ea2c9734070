package app.bits;

/** Hash steps of Kotlin data-class hashCode (see bits.BitUtils) and small text helpers. */
public final class BitUtils extends bits.BitUtils {
    private BitUtils() {
    }

    /** (acc + Long.hashCode(value)) * multiplier. */
    public static int combineLongHash(long value, int acc, int multiplier) {
        return mixLong(value, acc, multiplier);
    }

    /** The number followed by the suffix. */
    public static String withSuffix(Object value, String suffix) {
        return value + suffix;
    }

    /** The error thrown by a comparator mode that cannot order anything. */
    public static UnsupportedOperationException unsupported(Object value) {
        return new UnsupportedOperationException(String.valueOf(value));
    }
}
