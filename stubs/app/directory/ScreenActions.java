// Compile-time name for app.directory.ByteUtils (build/aliases/hubtask.txt): saveKey is its
// handleScannedValue, zoomToFit its zoomToPoints, openEntry its sendWith.
package app.directory;

public final class ScreenActions {
    public static void saveKey(android.content.Context context, app.state.StateHolder state, String value, app.keys.KeySource source) {
    }

    public static void zoomToFit(org.osmdroid.views.MapView mapView, java.util.List points, boolean animated) {
    }

    public static void openEntry(android.content.Context context, String packageName, app.layout.Placement draft) {
    }
}
