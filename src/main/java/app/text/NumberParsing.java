package app.text;

/** Same parsing as {@link DoubleParser}, under the name TalrofenUtils' APRS parser calls. */
public final class NumberParsing extends DoubleParser {
    private NumberParsing() {
    }

    /** The value of text as a double, or null when text is not a valid number. */
    public static Double toDoubleOrNull(String text) {
        return parseDoubleOrNull(text);
    }
}
