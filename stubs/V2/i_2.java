// Hands on to kotlin.text.StringsKt (CharSequence and String extension functions).
package V2;

import java.util.List;
import kotlin.text.StringsKt;

public final class i_2 {
    private i_2() {
    }

    /** chunked(size). */
    public static List<String> y1(int size, CharSequence text) {
        return StringsKt.chunked(text, size);
    }

    /** contains(other, ignoreCase). */
    public static boolean z1(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    /** contains(char). */
    public static boolean A1(CharSequence text, char c) {
        return StringsKt.contains(text, c, false);
    }

    /** drop(n). */
    public static String C1(int n, String text) {
        return StringsKt.drop(text, n);
    }

    /** indexOf(char, startIndex); mask bit 1 defaults startIndex to 0. */
    public static int G1(CharSequence text, char c, int startIndex, int mask) {
        return StringsKt.indexOf(text, c, (mask & 2) != 0 ? 0 : startIndex, false);
    }

    /** indexOf(string, startIndex, ignoreCase); mask bit 1 defaults startIndex, bit 2 ignoreCase. */
    public static int H1(CharSequence text, String other, int startIndex, boolean ignoreCase, int mask) {
        return StringsKt.indexOf(text, other, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) == 0 && ignoreCase);
    }

    /** isBlank(). */
    public static boolean J1(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** regionMatchesImpl(thisOffset, other, otherOffset, length, ignoreCase). */
    public static boolean O1(CharSequence text, int thisOffset, CharSequence other, int otherOffset, int length,
            boolean ignoreCase) {
        return StringsKt.regionMatchesImpl(text, thisOffset, other, otherOffset, length, ignoreCase);
    }

    /** removePrefix(prefix). */
    public static String P1(String text, CharSequence prefix) {
        return StringsKt.removePrefix(text, prefix);
    }

    /** removeSuffix(suffix). */
    public static String Q1(String text, CharSequence suffix) {
        return StringsKt.removeSuffix(text, suffix);
    }

    /** split(delimiters). */
    public static List<String> T1(CharSequence text, char[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    /** split(delimiters); mask bit 2 defaults ignoreCase, bit 3 limit (both are defaulted here). */
    public static List<String> U1(CharSequence text, String[] delimiters, int mask) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    /** substringBefore(delimiter), the whole text when it is missing. */
    public static String Z1(String text, char delimiter) {
        return StringsKt.substringBefore(text, delimiter, text);
    }

    /** take(n). */
    public static String c2(int n, String text) {
        return StringsKt.take(text, n);
    }

    /** takeLast(n). */
    public static String d2(int n, String text) {
        return StringsKt.takeLast(text, n);
    }

    /** trim(). */
    public static CharSequence e2(CharSequence text) {
        return StringsKt.trim(text);
    }

    /** trimEnd(chars). */
    public static String g2(String text, char... chars) {
        return StringsKt.trimEnd(text, chars);
    }
}
