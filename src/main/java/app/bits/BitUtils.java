package app.bits;

/** Hash steps of Kotlin data-class hashCode (see bits.BitUtils), small text helpers and a layout node's hash step. */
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

    /** The Updater.set step of a layout node: remembers the composite key hash and applies block with it (k.t_2.u). */
    public static void updateHash(int remembered, Object composer, int value, Object block) {
        k.t_2.u(remembered, composer, value, block);
    }

    /** See {@link #updateHash}. */
    public static void setKeyHash(int remembered, Object composer, int value, Object block) {
        updateHash(remembered, composer, value, block);
    }

    /** The error thrown by a comparator mode that cannot order anything. */
    public static UnsupportedOperationException unsupported(Object value) {
        return new UnsupportedOperationException(String.valueOf(value));
    }
}
