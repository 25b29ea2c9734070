// Hands on to kotlin.collections.ArraysKt.joinToString for byte arrays.
package bytes;

import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;

public final class ByteArrays {
    private ByteArrays() {
    }

    /**
     * joinToString(separator, transform) with Kotlin's default-argument mask: bits 1-4 give
     * prefix "", postfix "", no limit and "..." their defaults (mask 30 passes only the two).
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static String toText(byte[] bytes, CharSequence separator, Function1 transform, int mask) {
        CharSequence prefix = "";
        CharSequence postfix = "";
        return ArraysKt.joinToString(bytes, (mask & 1) != 0 ? ", " : separator, prefix, postfix, -1, "...",
                (mask & 32) != 0 ? null : transform);
    }
}
