// The material icons' lazily built ImageVectors (each icon's own cache field in material-icons).
package app.iconcache;

public final class IconCache {
    /** Icons.Outlined.ZoomOutMap, once built. */
    public static app.vector.VectorImage zoomOutMap;

    private IconCache() {
    }
}
