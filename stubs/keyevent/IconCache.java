package keyevent;

/** The vector icons built once on first use (the cache field of an R8-merged class). */
public final class IconCache {
    private IconCache() {
    }

    /** The material Search icon, built by ComposeLabelLambda on its first draw. */
    public static app.vector.ImageVector searchIcon;
}
