// Hands on to kotlin.collections.ArraysKt.copyOfRange.
package app.arrays;

import kotlin.collections.ArraysKt;

public final class ByteArrays {
    private ByteArrays() {
    }

    /** copyOfRange(from, to). */
    public static byte[] copyOfRange(int from, int to, byte[] array) {
        return ArraysKt.copyOfRange(array, from, to);
    }
}
