// Hands on to kotlin.text.StringsKt.
package app.kotlin.text;

public final class StringUtils {
    private StringUtils() {
    }

    /** CharSequence.trim() */
    public static CharSequence trim(CharSequence text) {
        return kotlin.text.StringsKt.trim(text);
    }
}
