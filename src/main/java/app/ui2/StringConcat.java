package app.ui2;

/** Text joined around a number, as the compiled string templates of the screens call it. */
public final class StringConcat {
    private StringConcat() {
    }

    /** before + value + after, e.g. "Connected (Signal: " + 3 + "/5)". */
    public static String join(String before, int value, String after) {
        return before + value + after;
    }
}
