package app.text;

/** Joins a number and a text with the words between them (the firmware card's size line). */
public final class StringJoin {
    private StringJoin() {
    }

    /** number + between + text, e.g. "1464 KB, SHA-256 1a2b3c4d". */
    public static String join(String between, int number, String text) {
        return number + between + text;
    }
}
