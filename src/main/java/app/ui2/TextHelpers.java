package app.ui2;

import android.util.Log;

import java.io.IOException;
import java.util.HashMap;

import app.theme.AppColors;
import app.profile.SettingsProfile;
import app.settings.SettingEntry;
import app.settings.NamedEntry;

public abstract class TextHelpers extends text.StringBuilderUtils {
    /**
     * A null a throws NullPointerException in the StringBuilder constructor, while null b or c
     * append as "null".
     */
    public static String joinThree(String a, String b, String c) {
        return new StringBuilder(a).append(b).append(c).toString();
    }

    /**
     * Returns a new empty builder. Neither argument is appended.
     */
    public static StringBuilder checkedBuilder(String prefix, String info) {
        M2.k_2.f(prefix, info);
        return new StringBuilder();
    }

    public static int sumOfFour(int a, int b, int c, int d) {
        // Plain int addition, which wraps silently on overflow.
        return com.google.crypto.tink.shaded.protobuf.m_2.X(a) + b + c + d;
    }

    public static int hashMix(double value, int accumulator, int factor) {
        // Can overflow and wrap. For example, Double.hashCode(1.0) is 1072693248, and multiplying
        // it by 31 exceeds the int range.
        return (Double.hashCode(value) + accumulator) * factor;
    }

    public static int sumOfThree(int a, int b, int c) {
        return com.google.crypto.tink.shaded.protobuf.m_2.W(a) + b + c;
    }

    public static int scaleAndOffset(int numerator, int factor, int divisor, int addend) {
        // Multiplies before dividing and truncates toward zero. For example, (7, 3, 2, 1) gives 21
        // / 2 = 10, plus 1 = 11. A zero divisor throws ArithmeticException.
        return (numerator * factor) / divisor + addend;
    }

    public static I.v3_2 rememberTintedValue(long c, final L.p_2 composer, final int i) {
        // The tint is computed before composer.T(i) runs.
        I.v3_2 tv = I.a2_2.c(c, AppColors.textColor, composer);
        composer.T(i);
        return tv;
    }

    public static L.x_2 rememberHolder(final c3.c_2 ctx, final L.p_2 c) {
        L.x_2 holder = new L.x_2(ctx);
        // The holder is passed to c.d0 before it is returned.
        c.d0(holder);
        return holder;
    }

    public static Object cachedValue(final int key, final L.p_2 c) {
        c.p(false);
        c.T(key);
        return c.K();
    }

    public static String concatIntText(final int value, final String suffix) {
        // The text comes before the number, so (5, "x") gives "x5".
        return new StringBuilder(suffix).append(value).toString();
    }

    public static String appendLongAndText(final long timestamp, final String suffix, final StringBuilder builder) {
        // Appends to the caller's builder, so the result includes whatever it already held.
        builder.append(timestamp);
        builder.append(suffix);
        return builder.toString();
    }

    public static String appendErrorMessage(final IOException e, final StringBuilder builder) {
        // A null message appends as "null".
        builder.append(e.getMessage());
        return builder.toString();
    }

    public static String joinWithIndices(final String a, final int i1, final int i2, final String b) {
        // The order is a, i1, b, i2, so ("row", 1, "/", 2) gives "row1/2".
        return new StringBuilder(a).append(i1).append(b).append(i2).toString();
    }

    public static String concatWithNumber(final String prefix, final int number, final String suffix) {
        return new StringBuilder(prefix).append(number).append(suffix).toString();
    }

    public static String concatTwo(final String a, final String b) {
        return new StringBuilder(a).append(b).toString();
    }

    public static String concatThree(final String a, final String b, final String c) {
        // Unlike the helpers built on StringBuilder(a), a null a here becomes "null" instead of
        // throwing.
        return a + b + c;
    }

    public static String concatFour(final String a, final String b, final String c, final String d) {
        return new StringBuilder(a).append(b).append(c).append(d).toString();
    }

    public static String appendIntAndChar(StringBuilder prefix, final int right, final char dotChar) {
        // Mutates the caller's builder.
        prefix.append(right);
        prefix.append(dotChar);
        return prefix.toString();
    }

    public static String appendTwo(StringBuilder prefix, final String left, final String right) {
        prefix.append(left);
        prefix.append(right);
        return prefix.toString();
    }

    public static StringBuilder newBuilderTwo(final String prefix, final String value) {
        return new StringBuilder().append(prefix).append(value);
    }

    public static StringBuilder newBuilderWithLong(final String prefix, final String value, final long timestamp) {
        // The number goes between the two strings, so ("id=", ";", 7) gives "id=7;".
        return new StringBuilder(prefix).append(timestamp).append(value);
    }

    public static StringBuilder newBuilderThree(final String a, final String b, final String c) {
        return new StringBuilder(a).append(b).append(c);
    }

    public static StringBuilder newBuilderFive(final String a, final String b, final String c, final String d, final String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }

    public static void putSettingEntry(final int value, final int index, final SettingsProfile entry, final HashMap map, final Integer key) {
        // Replaces any existing entry for key. A null key is allowed by HashMap.
        map.put(key, new SettingEntry(value, index, entry));
    }

    public static void putNamedEntry(final int id, final String key, final HashMap map, final String value) {
        // The map key is the value argument, and key is stored inside the NamedEntry.
        map.put(value, new NamedEntry(id, key));
    }

    public static void logWarning(final String prefix, final String deviceId, final String tag) {
        // tag is the last parameter but Log.w's first argument. The message is prefix followed by
        // deviceId.
        Log.w(tag, new StringBuilder(prefix).append(deviceId).toString());
    }

    public static void appendAll(final y1.b_2 sink, final String value1, final String value2, final String value3, final String value4) {
        // Values go to sink.i one at a time, in argument order.
        sink.i(value1);
        sink.i(value2);
        sink.i(value3);
        sink.i(value4);
    }

    public static int divideMultiplyAdd(final int dividend, final int divisor, final int multiplicand, final int addend) {
        // Divides first, so (7, 2, 3, 1) gives 3 * 3 + 1 = 10. With the same numbers,
        // scaleAndOffset gives 11.
        return ((dividend / divisor) * multiplicand) + addend;
    }

    public static String concatStrings(final String a, final String b) {
        return a + b;
    }
}
