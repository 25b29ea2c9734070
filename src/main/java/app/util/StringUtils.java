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
}
