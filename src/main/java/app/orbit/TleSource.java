package app.orbit;

/** Where the loaded TLEs came from. */
public enum TleSource {
    /**
     * Declaration order fixes ordinal() and compareTo(), so reordering changes both.
     */
    Downloaded,
    Bundled,
    None
}
