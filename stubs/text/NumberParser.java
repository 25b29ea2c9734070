// Hands on to kotlin.text.StringsKt.toIntOrNull.
package text;

/** Number parsing from the Kotlin standard library. */
public final class NumberParser {
    private NumberParser() {
    }

    /** text.toIntOrNull(): the decimal int, or null when text is not one. */
    public static Integer parseIntOrNull(String text) {
        return kotlin.text.StringsKt.toIntOrNull(text);
    }
}
