package internal;

/**
 * Hash steps of Kotlin data-class hashCode ((acc + hash(value)) * multiplier), and the index of a
 * protobuf-lite MethodToInvoke passed as an unboxed int (ordinal + 1).
 */
public class HashCombiner {
    protected HashCombiner() {
    }

    /** (acc + value) * multiplier. */
    public static int combine(int value, int acc, int multiplier) {
        return (acc + Integer.hashCode(value)) * multiplier;
    }

    /** (acc + text.hashCode()) * multiplier; null hashes to 0. */
    public static int combine(int acc, int multiplier, Object text) {
        return mixString(acc, multiplier, text);
    }

    /** (acc + value) * multiplier. */
    public static int combineInt(int value, int acc, int multiplier) {
        return combine(value, acc, multiplier);
    }

    /** (acc + value) * multiplier. */
    public static int combineIntHash(int value, int acc, int multiplier) {
        return combine(value, acc, multiplier);
    }

    /** (acc + value) * multiplier. */
    public static int hashInt(int value, int acc, int multiplier) {
        return combine(value, acc, multiplier);
    }

    /** (acc + value) * multiplier. */
    public static int mixInt(int value, int acc, int multiplier) {
        return combine(value, acc, multiplier);
    }

    /** (acc + value) * multiplier. */
    public static int add(int value, int acc, int multiplier) {
        return combine(value, acc, multiplier);
    }

    /** (acc + text.hashCode()) * multiplier; null hashes to 0. */
    public static int mixString(int acc, int multiplier, Object text) {
        return (acc + (text == null ? 0 : text.hashCode())) * multiplier;
    }

    /** The switch index (ordinal) of a MethodToInvoke given as ordinal + 1. */
    public static int b(int method) {
        if (method == 0) {
            throw null;
        }
        return method - 1;
    }

    /** See {@link #b(int)}. */
    public static int methodIndex(int method) {
        return b(method);
    }

    /** See {@link #b(int)}. */
    public static int toIndex(int method) {
        return b(method);
    }
}
