package app.text;

/** Decimal parsing that gives null instead of throwing (Kotlin's String.toDoubleOrNull). */
public class DoubleParser {
    protected DoubleParser() {
    }

    /** The value of text as a double, or null when text is not a valid number. */
    public static Double parseDoubleOrNull(String text) {
        return kotlin.text.StringsKt.toDoubleOrNull(text);
    }
}
