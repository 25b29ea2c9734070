// Hands on to kotlin.collections.ArraysKt (array extension functions).
package y2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;

public final class k_2 {
    private k_2() {
    }

    /** copyOfRange(from, to). */
    public static byte[] l(int from, int to, byte[] array) {
        return ArraysKt.copyOfRange(array, from, to);
    }

    /** fill(value) over the whole array. */
    public static void p(Object[] array, Object value) {
        ArraysKt.fill(array, value, 0, array.length);
    }

    /** toMutableList(), an ArrayList. */
    public static <T> ArrayList<T> q(T[] array) {
        return new ArrayList<>(Arrays.asList(array));
    }

    /** joinToString(separator, transform) with Kotlin's default mask (bit 0 separator, bit 5 transform). */
    public static String s(byte[] array, CharSequence separator, Object transform, int mask) {
        return ArraysKt.joinToString(array, (mask & 1) != 0 ? ", " : separator, "", "", -1, "...",
                (mask & 32) != 0 ? null : (Function1) transform);
    }

    /** plus(other): the two arrays joined. */
    public static byte[] u(byte[] array, byte[] other) {
        return ArraysKt.plus(array, other);
    }

    /** take(n). */
    public static List<Byte> x(int n, byte[] array) {
        return ArraysKt.take(array, n);
    }
}
