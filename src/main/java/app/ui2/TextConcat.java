package app.ui2;

/** Text joined with a number, as the compiled string templates of the screens call it. */
public final class TextConcat {
    private TextConcat() {
    }

    /** prefix followed by value, e.g. "Region code " + 12. */
    public static String prefix(int value, String prefix) {
        return prefix + value;
    }
}
