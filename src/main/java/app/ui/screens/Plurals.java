package app.ui.screens;

/** Counted nouns in the UI's English ("1 contact", "3 groups"). */
public final class Plurals {
    public static final Plurals INSTANCE = new Plurals();

    private Plurals() {
    }

    /** The count and the noun, with an "s" unless the count is exactly one. */
    public static String countOf(Plurals plurals, int count, String noun) {
        return count + " " + noun + (count == 1 ? "" : "s");
    }
}
