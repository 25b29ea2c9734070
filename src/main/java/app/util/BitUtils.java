package app.util;

/**
 * Hash steps of Kotlin data-class hashCode, the composite key hash step of a layout node (see
 * bits.BitUtils), and a count with its unit.
 */
public final class BitUtils extends bits.BitUtils {
    private BitUtils() {
    }

    /** (acc + Boolean.hashCode(value)) * multiplier. */
    public static int combineHash(int acc, int multiplier, boolean value) {
        return mixBoolean(acc, multiplier, value);
    }

    /** The count followed by the suffix, e.g. 3 + " people". */
    public static String countWithSuffix(int count, String suffix) {
        return count + suffix;
    }
}
