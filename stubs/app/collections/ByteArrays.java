// Hands on to kotlin.collections.ArraysKt (plus, copyInto, copyOfRange, fill, toList).
package app.collections;

import java.util.List;
import kotlin.collections.ArraysKt;

public final class ByteArrays extends collections.ByteArrays {
    private ByteArrays() {
    }

    /** source.copyInto(destination, destinationOffset, startIndex, endIndex). */
    public static byte[] copyInto(byte[] source, int destinationOffset, int startIndex, byte[] destination,
            int endIndex) {
        return ArraysKt.copyInto(source, destination, destinationOffset, startIndex, endIndex);
    }

    /** copyInto with Kotlin's default mask: bit 1 destinationOffset, bit 2 startIndex, bit 3 endIndex. */
    public static byte[] copyIntoWithDefaults(byte[] source, int destinationOffset, int startIndex,
            byte[] destination, int endIndex, int mask) {
        return ArraysKt.copyInto(source, destination, (mask & 2) != 0 ? 0 : destinationOffset,
                (mask & 4) != 0 ? 0 : startIndex, (mask & 8) != 0 ? source.length : endIndex);
    }

    /** fill(value) over the whole array. */
    public static void fill(Object[] array, Object value) {
        ArraysKt.fill(array, value, 0, array.length);
    }

    /** toList(). */
    public static <T> List<T> toList(T[] array) {
        return ArraysKt.toList(array);
    }
}
