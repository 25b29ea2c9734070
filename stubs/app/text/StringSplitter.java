// Hands on to kotlin.text.StringsKt (trim, contains).
package app.text;

import kotlin.text.StringsKt;

/** String helpers from the Kotlin standard library. */
public final class StringSplitter {
    private StringSplitter() {
    }

    /** text.trim(): leading and trailing whitespace removed. */
    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    /** text.contains(other, ignoreCase). */
    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }
}
