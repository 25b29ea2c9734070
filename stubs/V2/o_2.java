// Hands on to kotlin.text.StringsKt.toDoubleOrNull.
package V2;

import kotlin.text.StringsKt;

public final class o_2 {
    private o_2() {
    }

    /** toDoubleOrNull(). */
    public static Double l1(String text) {
        return StringsKt.toDoubleOrNull(text);
    }
}
