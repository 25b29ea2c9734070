package app.text;

import java.util.List;
import kotlin.text.StringsKt;

/** Hands on to kotlin.text.StringsKt (String extension functions). */
public final class StringUtils {
    private StringUtils() {
    }

    /** indexOf(char, startIndex); mask bit 1 defaults startIndex to 0. */
    public static int indexOf(CharSequence text, char c, int startIndex, int mask) {
        return StringsKt.indexOf(text, c, (mask & 2) != 0 ? 0 : startIndex, false);
    }

    /** lastIndexOf(char, startIndex); mask bit 1 defaults startIndex to the last index. */
    public static int lastIndexOf(CharSequence text, char c, int startIndex, int mask) {
        return StringsKt.lastIndexOf(text, c, (mask & 2) != 0 ? StringsKt.getLastIndex(text) : startIndex, false);
    }

    /** isBlank(). */
    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** isNullOrEmpty(). */
    public static boolean isNullOrEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    /** take(n). */
    public static String limit(int n, String text) {
        return StringsKt.take(text, n);
    }

    /** take(n). */
    public static String take(int n, String text) {
        return StringsKt.take(text, n);
    }

    /** take(n). */
    public static String prefix(int n, String text) {
        return StringsKt.take(text, n);
    }

    /** take(n). */
    public static String shortHex(int n, String text) {
        return StringsKt.take(text, n);
    }

    /** take(n). */
    public static String truncate(int n, String text) {
        return StringsKt.take(text, n);
    }

    /** padEnd(length) with spaces. */
    public static String padEnd(int length, String text) {
        return StringsKt.padEnd(text, length, ' ');
    }

    /** split(delimiters); mask bits 2-3 default ignoreCase and limit. */
    public static List<String> split(CharSequence text, String[] delimiters, int mask) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    /** trim(). */
    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }
}
