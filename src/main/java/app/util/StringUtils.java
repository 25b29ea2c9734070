package app.util;

/** String helpers of the app (Reticulum log lines). */
public final class StringUtils {
    private StringUtils() {
    }

    /** The first n characters of s, or all of s when it is shorter (Kotlin's take). */
    public static String shortHex(int n, String s) {
        if (n < 0) {
            throw new IllegalArgumentException("Requested character count " + n + " is less than zero.");
        }
        return s.length() <= n ? s : s.substring(0, n);
    }

    /** True when s is empty or only whitespace (Kotlin's isBlank). */
    public static boolean isBlank(String s) {
        return kotlin.text.StringsKt.isBlank(s);
    }

    /** Whether text contains part, ignoring case when asked (Kotlin's contains). */
    public static boolean contains(String text, String part, boolean ignoreCase) {
        return kotlin.text.StringsKt.contains(text, part, ignoreCase);
    }
}
