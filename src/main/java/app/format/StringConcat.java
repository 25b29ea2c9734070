package app.format;

/** String building helpers for error texts (the compiled form of Kotlin string templates). */
public final class StringConcat {
    private StringConcat() {
    }

    /** prefix followed by the number, e.g. "packet too short: 12". */
    public static String withNumber(int number, String prefix) {
        return prefix + number;
    }

    /** prefix + number + suffix. */
    public static String aroundNumber(String prefix, int number, String suffix) {
        return prefix + number + suffix;
    }
}
