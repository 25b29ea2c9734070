// Hands on to kotlin.collections.ArraysKt (asList, plus, copyOfRange).
package collections;

import java.util.List;
import kotlin.collections.ArraysKt;

public class ByteArrays {
    protected ByteArrays() {
    }

    /** asList(). */
    public static <T> List<T> asList(T[] array) {
        return ArraysKt.asList(array);
    }

    /** plus(other): the two arrays joined. */
    public static byte[] concat(byte[] array, byte[] other) {
        return ArraysKt.plus(array, other);
    }

    /** copyOfRange(from, to). */
    public static byte[] copyRange(int from, int to, byte[] array) {
        return ArraysKt.copyOfRange(array, from, to);
    }

    /** copyOfRange(from, to). */
    public static byte[] range(int from, int to, byte[] array) {
        return ArraysKt.copyOfRange(array, from, to);
    }

    /** copyOfRange(from, to). */
    public static byte[] copyOfRange(int from, int to, byte[] array) {
        return ArraysKt.copyOfRange(array, from, to);
    }
}
