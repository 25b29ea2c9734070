/*
 * Factory callback that ignores the context it receives and returns the MapView given at
 * construction, so the same map instance comes back on every call.
 */
package app.ui2;

import android.content.Context;

import org.osmdroid.views.MapView;

public final class MapViewFactory implements L2.c_2 {
    public final int switching_field;
    public final MapView mapView;

    public MapViewFactory(int i, MapView mapView) {
        this.switching_field = i;
        this.mapView = mapView;
    }

    @Override
    public final Object invoke(Object obj) {
        // Both branches return the same field, so switching_field has no effect on the result.
        switch (this.switching_field) {
            case 0:
                Context context = (Context) obj;
                M2.k_2.f(context, "it");
                return this.mapView;
            default:
                Context context2 = (Context) obj;
                M2.k_2.f(context2, "it");
                return this.mapView;
        }
    }
}
