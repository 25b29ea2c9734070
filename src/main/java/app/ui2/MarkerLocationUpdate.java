/*
 * Moves the marker to the Location read from myLocation, or hides it when that value is null.
 * create copies the fields into a new instance, and invoke runs invokeSuspend on that copy
 * straight away. Every run ends by invalidating the map view.
 */
package app.ui2;

import android.location.Location;

import org.osmdroid.util.GeoPoint;
import org.osmdroid.views.MapView;
import org.osmdroid.views.overlay.Marker;

import app.db.MarkerIconFactory;
import app.theme.AppColors;

public final class MarkerLocationUpdate extends E2.j_2 implements L2.e_2 {
    public final Marker marker;
    public final MarkerIconFactory locationSource;
    public final MapView mapView;
    public final L.b0_2 myLocation;

    public MarkerLocationUpdate(Marker marker, MarkerIconFactory locationSource, MapView mapView, L.b0_2 myLocation,
            C2.d_2 continuation) {
        super(2, continuation);
        this.marker = marker;
        this.locationSource = locationSource;
        this.mapView = mapView;
        this.myLocation = myLocation;
    }

    @Override
    public final C2.d_2 create(Object o, C2.d_2 continuation) {
        MapView mapView = this.mapView;
        L.b0_2 myLocation = this.myLocation;
        return new MarkerLocationUpdate(marker, locationSource, mapView, myLocation, continuation);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        MarkerLocationUpdate update = (MarkerLocationUpdate) create((X2.w_2) o, (C2.d_2) o1);
        x2.n_2 unit = x2.n_2.a;
        update.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        app.support.E.G(o);
        Location location = (Location) myLocation.getValue();
        Marker marker = this.marker;
        // With no location the marker is only hidden; its last position and icon are left as they
        // were.
        if (location == null) {
            marker.setVisible(false);
        } else {
            marker.setPosition(new GeoPoint(location.getLatitude(), location.getLongitude()));
            // The icon is rebuilt on every run with a location: AppColors.accent is converted by
            // e0.M_2.x and passed with 18 to dotIcon, and the result is applied before the marker
            // is made visible.
            int color = e0.M_2.x(AppColors.accent);
            locationSource.dotIcon(color, 18).apply(marker);
            marker.setVisible(true);
        }
        // invalidate runs on both paths, so both hiding and moving the marker trigger a redraw of
        // the view.
        mapView.invalidate();
        return x2.n_2.a;
    }
}
