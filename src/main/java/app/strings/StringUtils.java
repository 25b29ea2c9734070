package app.strings;

import kotlin.text.StringsKt;

/** String helpers handing on to kotlin.text.StringsKt. */
public final class StringUtils {
    private StringUtils() {
    }

    /** The first n characters of a hex text (take(n)), as log lines show hashes. */
    public static String truncatedHex(int n, String hex) {
        return StringsKt.take(hex, n);
    }

    /** Appends value and suffix to builder and returns the whole text. */
    public static String concat(StringBuilder builder, Object value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /** replace(oldValue, newValue), case-sensitive. */
    public static String replaceAll(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    /** indexOfAny(chars, startIndex, ignoreCase). */
    public static int indexOfAny(CharSequence text, char[] chars, int startIndex, boolean ignoreCase) {
        return StringsKt.indexOfAny(text, chars, startIndex, ignoreCase);
    }
}
