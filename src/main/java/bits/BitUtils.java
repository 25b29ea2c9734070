package bits;

/** Hash steps of Kotlin data-class hashCode ((acc + hash(value)) * multiplier) and StringBuilder appends. */
public class BitUtils {
    protected BitUtils() {
    }

    /** (acc + Long.hashCode(value)) * multiplier. */
    public static int mixLong(long value, int acc, int multiplier) {
        return (acc + Long.hashCode(value)) * multiplier;
    }

    /** (acc + Long.hashCode(value)) * multiplier. */
    public static int combineLong(long value, int acc, int multiplier) {
        return mixLong(value, acc, multiplier);
    }

    /** (acc + Long.hashCode(value)) * multiplier. */
    public static int hashLong(long value, int acc, int multiplier) {
        return mixLong(value, acc, multiplier);
    }

    /** (acc + Boolean.hashCode(value)) * multiplier. */
    public static int mixBoolean(int acc, int multiplier, boolean value) {
        return (acc + Boolean.hashCode(value)) * multiplier;
    }

    /** (acc + Boolean.hashCode(value)) * multiplier. */
    public static int combineBoolean(int acc, int multiplier, boolean value) {
        return mixBoolean(acc, multiplier, value);
    }

    /** (acc + Boolean.hashCode(value)) * multiplier. */
    public static int hashBoolean(int acc, int multiplier, boolean value) {
        return mixBoolean(acc, multiplier, value);
    }

    /** Appends the four texts in order. */
    public static void appendAll(StringBuilder sb, String a, String b, String c, String d) {
        sb.append(a).append(b).append(c).append(d);
    }
}
