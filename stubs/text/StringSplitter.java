// Hands on to kotlin.text.StringsKt (replace, isBlank).
package text;

import kotlin.text.StringsKt;

/** String helpers from the Kotlin standard library. */
public final class StringSplitter {
    private StringSplitter() {
    }

    /** text.replace(oldChar, newChar), case-sensitive. */
    public static String replaceChar(String text, char oldChar, char newChar) {
        return StringsKt.replace(text, oldChar, newChar, false);
    }

    /** text.isBlank(). */
    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
