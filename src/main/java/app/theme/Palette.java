package app.theme;

/** Palette names used by the gateway and map screens; values from {@link AppColors}. */
public class Palette extends AppColors {

    protected Palette() {
    }

    public static final long borderColor = outline;

    public static long secondaryText() {
        return secondaryText;
    }

    public static long dividerColor() {
        return outline;
    }

    /** Colour of an operation still in progress. */
    public static long pending() {
        return warning;
    }
}
