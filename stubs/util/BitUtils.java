// Number-and-text concatenation (the Compose member updateNode is not written yet).
package util;

public final class BitUtils {
    private BitUtils() {
    }

    /** The number followed by the text. */
    public static String concatIntText(int number, String text) {
        return number + text;
    }
}
