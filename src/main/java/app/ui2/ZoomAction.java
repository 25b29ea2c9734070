/*
 * Zero-argument callback that zooms the given MapView in or out through its controller, with the
 * direction fixed by the action code passed at construction.
 */
package app.ui2;

import org.osmdroid.views.MapView;

public final class ZoomAction implements L2.a, app.compose.function.Thunk {
    public final MapView mapView;

    public final int action;

    public ZoomAction(int n, MapView mapView) {
        action = n;
        this.mapView = mapView;
    }

    @Override
    public final Object invoke() {
        // Codes 0 and 2 zoom in; 1 and every other value, including negative ones, zoom out.
        switch (action) {
            case 0:
                mapView.getController().zoomIn();
                return x2.n_2.a;
            case 1:
                mapView.getController().zoomOut();
                return x2.n_2.a;
            case 2:
                mapView.getController().zoomIn();
                return x2.n_2.a;
            default:
                mapView.getController().zoomOut();
                return x2.n_2.a;
        }
    }
}
