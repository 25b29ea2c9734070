/*
 * Caps the map's zoom when following is on and no node is selected. create copies the three fields
 * into a fresh instance with the given continuation. invoke runs invokeSuspend on that copy at
 * once and returns unit.
 */
package app.ui2;

import org.osmdroid.views.MapView;

import app.db.NamedFile;

public final class MapZoomAdjuster extends E2.j_2 implements L2.e_2 {
    public final NamedFile selectedNode;
    public final MapView mapView;
    public final L.b0_2 followEnabled;

    public MapZoomAdjuster(NamedFile selectedNode, MapView mapView, L.b0_2 followEnabled, C2.d_2 continuation) {
        super(2, continuation);
        this.selectedNode = selectedNode;
        this.mapView = mapView;
        this.followEnabled = followEnabled;
    }

    @Override
    public final C2.d_2 create(Object o, C2.d_2 continuation) {
        MapView mapView = this.mapView;
        L.b0_2 followEnabled = this.followEnabled;
        return new MapZoomAdjuster(selectedNode, mapView, followEnabled, continuation);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        MapZoomAdjuster adjuster = (MapZoomAdjuster) create((X2.w_2) o, (C2.d_2) o1);
        x2.n_2 unit = x2.n_2.a;
        adjuster.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        app.support.E.G(o);
        // Zoom out when following without a selected node
        if ((Boolean) followEnabled.getValue() && selectedNode == null) {
            MapView mapView = this.mapView;
            // Only a zoom above 6.0 is lowered, and it is set to 5.0: a zoom of 12.0 becomes 5.0,
            // while exactly 6.0 or anything lower is left unchanged.
            if (mapView.getZoomLevelDouble() > 6.0) {
                mapView.getController().setZoom(5.0);
            }
        }
        return x2.n_2.a;
    }
}
