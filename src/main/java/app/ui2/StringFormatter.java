package app.ui2;

/**
 * String concatenations the status and release-list classes of app.ble build their texts with
 * (what Kotlin's string templates compile to).
 */
public final class StringFormatter {
    private StringFormatter() {
    }

    /** Appends {@code value} and {@code suffix} to {@code builder} and returns the whole text. */
    public static String appendTwo(StringBuilder builder, String value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /** {@code prefix}, the decimal {@code number}, then {@code suffix}. */
    public static String concatWithNumber(String prefix, int number, String suffix) {
        return prefix + number + suffix;
    }

    /** {@code prefix}, {@code value}, then {@code suffix}. */
    public static String joinThree(String prefix, String value, String suffix) {
        return prefix + value + suffix;
    }
}
