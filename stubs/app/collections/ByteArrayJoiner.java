// Hands on to kotlin.collections.ArraysKt (copyOfRange, joinToString).
package app.collections;

import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;

public final class ByteArrayJoiner extends collections.ByteArrays {
    private ByteArrayJoiner() {
    }

    /** joinToString(separator, transform) with Kotlin's default mask (bit 0 separator, bit 5 transform). */
    public static String join(byte[] array, CharSequence separator, Object transform, int mask) {
        return ArraysKt.joinToString(array, (mask & 1) != 0 ? ", " : separator, "", "", -1, "...",
                (mask & 32) != 0 ? null : (Function1) transform);
    }
}
