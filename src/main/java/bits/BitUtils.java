package bits;

/**
 * Hash steps of Kotlin data-class hashCode ((acc + hash(value)) * multiplier), StringBuilder
 * appends, and the Updater.set step that writes a layout node's composite key hash.
 */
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

    /** (acc + Float.hashCode(value)) * multiplier. */
    public static int hashFloat(float value, int acc, int multiplier) {
        return (acc + Float.hashCode(value)) * multiplier;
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

    /**
     * The body of Updater.set(keyHash, setter) after its check: remembers the hash, then applies the
     * setter to the node with it (k.t_2.u).
     */
    public static void applyKeyHash(int remembered, Object composer, int keyHash, Object setter) {
        k.t_2.u(remembered, composer, keyHash, setter);
    }

    /** See {@link #applyKeyHash}. */
    public static void setCompositeKeyHash(int remembered, Object composer, int keyHash, Object setter) {
        applyKeyHash(remembered, composer, keyHash, setter);
    }

    /** See {@link #applyKeyHash}. */
    public static void applyCompositeKeyHash(int remembered, Object composer, int keyHash, Object setter) {
        applyKeyHash(remembered, composer, keyHash, setter);
    }

    /** See {@link #applyKeyHash}. */
    public static void updateCompositeKeyHash(int remembered, Object composer, int keyHash, Object setter) {
        applyKeyHash(remembered, composer, keyHash, setter);
    }
}
