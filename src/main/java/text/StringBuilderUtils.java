package text;

import android.util.Log;

/**
 * String concatenation, StringBuilder tails of data-class toString, and the data-class hash step
 * for doubles: the merged helpers that the code calls under several names (app.ui2.TextHelpers
 * extends this class).
 */
public class StringBuilderUtils {
    protected StringBuilderUtils() {
    }

    /** a + b. */
    public static String concatTwo(String a, String b) {
        return a + b;
    }

    /** a + b + c. */
    public static String concatThree(String a, String b, String c) {
        return a + b + c;
    }

    /** a + b. */
    public static String concat(String a, String b) {
        return a + b;
    }

    /** a + b + c, e.g. ("Add ", name, "?"). */
    public static String surround(String a, Object b, String c) {
        return a + b + c;
    }

    /** See {@link #surround}. */
    public static String wrap(String a, Object b, String c) {
        return surround(a, b, c);
    }

    /** See {@link #surround}. */
    public static String join(String a, Object b, String c) {
        return surround(a, b, c);
    }

    /** Text, number, text, e.g. ("token too short (", 7, " bytes)"). */
    public static String wrapNumber(String before, int number, String after) {
        return before + number + after;
    }

    /** The text followed by the number, e.g. (7, "got ") gives "got 7". */
    public static String concatNumber(int number, String text) {
        return text + number;
    }

    /** A StringBuilder holding the five texts in order. */
    public static StringBuilder startBuilder(String a, String b, String c, String d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }

    /** A StringBuilder holding before, the number, then after: ("n=", ", m=", 7) gives "n=7, m=". */
    public static StringBuilder builderOf(String before, String after, long number) {
        return new StringBuilder(before).append(number).append(after);
    }

    /** Appends the value and the suffix to the builder and returns its text. */
    public static String appendAndClose(StringBuilder sb, Object value, String suffix) {
        return sb.append(value).append(suffix).toString();
    }

    /** See {@link #appendAndClose}. */
    public static String appendAndBuild(StringBuilder sb, Object value, String suffix) {
        return appendAndClose(sb, value, suffix);
    }

    /** See {@link #appendAndClose}. */
    public static String appendStringAndFinish(StringBuilder sb, Object value, String suffix) {
        return appendAndClose(sb, value, suffix);
    }

    /** See {@link #appendAndClose}. */
    public static String appendToString(StringBuilder sb, Object value, String suffix) {
        return appendAndClose(sb, value, suffix);
    }

    /** See {@link #appendAndClose}. */
    public static String endWithString(StringBuilder sb, Object value, String suffix) {
        return appendAndClose(sb, value, suffix);
    }

    /** See {@link #appendAndClose}. */
    public static String finishWith(StringBuilder sb, Object value, String suffix) {
        return appendAndClose(sb, value, suffix);
    }

    /** Appends the number and the suffix to the builder and returns its text. */
    public static String endWithLong(long value, String suffix, StringBuilder sb) {
        return sb.append(value).append(suffix).toString();
    }

    /** See {@link #endWithLong}. */
    public static String appendLongAndFinish(long value, String suffix, StringBuilder sb) {
        return endWithLong(value, suffix, sb);
    }

    /** (acc + Double.hashCode(value)) * multiplier. */
    public static int hashDouble(double value, int acc, int multiplier) {
        return (acc + Double.hashCode(value)) * multiplier;
    }

    /** See {@link #hashDouble}. */
    public static int combineDouble(double value, int acc, int multiplier) {
        return hashDouble(value, acc, multiplier);
    }

    /** See {@link #hashDouble}. */
    public static int mixHash(double value, int acc, int multiplier) {
        return hashDouble(value, acc, multiplier);
    }

    /** Logs message + detail as a warning under the tag (the last parameter). */
    public static void logWarn(String message, String detail, String tag) {
        Log.w(tag, message + detail);
    }
}
