package app.directory;

/** Transport defaults. */
public final class Defaults {
    /** The mode of an interface without its own entry: full (Reticulum's MODE_FULL). */
    public static final int defaultMode = 1;

    private Defaults() {
    }
}
