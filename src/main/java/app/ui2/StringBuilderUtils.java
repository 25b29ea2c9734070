package app.ui2;

import android.util.Log;
import kotlin.jvm.internal.Intrinsics;

/**
 * String concatenation and StringBuilder tails, the data-class hash step for doubles, and log
 * lines, and a text field's colours (fieldColors). The other Compose members that the code also
 * calls here (textFieldColors, startGroupRemembered) are not written yet.
 */
public final class StringBuilderUtils {
    private StringBuilderUtils() {
    }

    /**
     * A text field's colours, accent when focused and the dim colour otherwise, as TakSettingsContent
     * builds them (I.a2_2.c); then the replaceable group (key) of the field's remembered setter is
     * started, which the caller ends (endReplaceGroup) once the setter is remembered, as
     * TakSettingsContent does after its colours.
     */
    public static I.v3_2 fieldColors(long accent, Object composer, int key) {
        L.p_2 c = (L.p_2) composer;
        I.v3_2 colors = I.a2_2.c(accent, app.util.AppColors.dim, c);
        c.T(key);
        return colors;
    }

    /** See {@link #fieldColors}. */
    public static I.v3_2 textFieldColors(long accent, Object composer, int key) {
        return fieldColors(accent, composer, key);
    }

    /** The open group ended, the replaceable group (key) started and its remembered value read ({@link TextHelpers#cachedValue}). */
    public static Object startGroupRemembered(int key, L.p_2 composer) {
        return TextHelpers.cachedValue(key, composer);
    }

    /** The texts joined. */
    public static String concat(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }

    /** The three texts joined. */
    public static String concat3(Object a, Object b, Object c) {
        return concat(a, b, c);
    }

    /** The three texts joined. */
    public static String concatThree(Object a, Object b, Object c) {
        return concat(a, b, c);
    }

    /** The three texts joined. */
    public static String joinThree(Object a, Object b, Object c) {
        return concat(a, b, c);
    }

    /** Text, number, text. */
    public static String concatWithNumber(String before, int number, String after) {
        return before + number + after;
    }

    /** Text, number, text. */
    public static String joinInt(String before, int number, String after) {
        return before + number + after;
    }

    /** A StringBuilder holding the texts. */
    public static StringBuilder builder(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            sb.append(part);
        }
        return sb;
    }

    /** A StringBuilder holding the two texts. */
    public static StringBuilder builderOf(Object a, Object b) {
        return new StringBuilder().append(a).append(b);
    }

    /** Checks a parameter is not null (Intrinsics) and starts an empty StringBuilder. */
    public static StringBuilder checkedBuilder(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
        return new StringBuilder();
    }

    /** Appends the value and the suffix, and returns the text. */
    public static String appendTwo(StringBuilder sb, Object value, String suffix) {
        return sb.append(value).append(suffix).toString();
    }

    /** See {@link #appendTwo}. */
    public static String finish(StringBuilder sb, Object value, String suffix) {
        return appendTwo(sb, value, suffix);
    }

    /** Appends the value and the char, and returns the text. */
    public static String appendIntAndChar(StringBuilder sb, int value, char suffix) {
        return sb.append(value).append(suffix).toString();
    }

    /** Appends the value and the suffix, and returns the text. */
    public static String appendLong(long value, String suffix, StringBuilder sb) {
        return sb.append(value).append(suffix).toString();
    }

    /** See {@link #appendLong}. */
    public static String finishWithLong(long value, String suffix, StringBuilder sb) {
        return appendLong(value, suffix, sb);
    }

    /** (acc + Double.hashCode(value)) * multiplier. */
    public static int mixDouble(double value, int acc, int multiplier) {
        return (acc + Double.hashCode(value)) * multiplier;
    }

    /** Logs the two texts joined as a warning under the tag. */
    public static int logWarning(String message, String detail, String tag) {
        return Log.w(tag, message + detail);
    }

    /** See {@link #logWarning}. */
    public static int logConcat(String message, String detail, String tag) {
        return logWarning(message, detail, tag);
    }
}
