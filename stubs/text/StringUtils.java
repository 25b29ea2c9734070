// Hands on to kotlin.text.StringsKt.isBlank.
package text;

/** String helpers from the Kotlin standard library. */
public final class StringUtils {
    private StringUtils() {
    }

    /** True when text is empty or only whitespace. */
    public static boolean isBlank(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }

    /** text.trim(): without leading and trailing whitespace (kotlin.text.StringsKt.trim). */
    public static CharSequence trim(CharSequence text) {
        return kotlin.text.StringsKt.trim(text);
    }
}
