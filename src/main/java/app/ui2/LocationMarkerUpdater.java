/*
 * Moves the phone's own marker and its accuracy circle on an osmdroid map to the latest location,
 * written as a coroutine body. invoke builds a fresh instance with create and runs invokeSuspend
 * at once. With no location, both overlays are hidden. Otherwise the marker is placed, given a
 * snippet and a dot icon in the active colour, and the circle is sized to the reported accuracy.
 * The marker, circle and map are passed in and only changed here, and each run ends with one
 * invalidate.
 */
package app.ui2;

import android.location.Location;

import org.osmdroid.util.GeoPoint;
import org.osmdroid.views.MapView;
import org.osmdroid.views.overlay.Marker;
import org.osmdroid.views.overlay.PolyOverlayWithIW;
import org.osmdroid.views.overlay.Polygon;

import app.compose.function.Function2;
import app.coroutines.Continuation;
import app.coroutines.impl.SuspendLambda;
import app.db.MarkerIconFactory;
import app.graphics.GraphicsUtils;
import app.kotlin.unit.Unit;
import app.support.StatusUtils;
import app.theme.AppColors;

public final class LocationMarkerUpdater extends SuspendLambda implements Function2 {
    /**
     * A null location means there is no fix, and it hides both the marker and the circle.
     */
    public final Location phoneLoc;
    public final Marker marker;
    public final Polygon polygon;
    public final MarkerIconFactory zoomer;
    public final MapView mapView;

    public LocationMarkerUpdater(Location phoneLoc, Marker marker, Polygon polygon, MarkerIconFactory zoomer, MapView mapView, Continuation continuation) {
        super(2, continuation);
        this.phoneLoc = phoneLoc;
        this.marker = marker;
        this.polygon = polygon;
        this.zoomer = zoomer;
        this.mapView = mapView;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        MarkerIconFactory zoomer = this.zoomer;
        MapView mapView = this.mapView;
        return new LocationMarkerUpdater(phoneLoc, marker, polygon, zoomer, mapView, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        LocationMarkerUpdater updater = (LocationMarkerUpdater) create(scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        updater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        StatusUtils.rethrowIfFailure(result);
        PolyOverlayWithIW accuracyCircle = this.polygon;
        Marker marker = this.marker;
        Location phoneLoc = this.phoneLoc;
        if (phoneLoc == null) {
            // The info window is closed before the marker is hidden, so no popup stays pointing at
            // a marker that is not drawn.
            marker.closeInfoWindow();
            marker.setVisible(false);
            accuracyCircle.setVisible(false);
        } else {
            GeoPoint point = new GeoPoint(phoneLoc.getLatitude(), phoneLoc.getLongitude());
            marker.setPosition(point);
            marker.setSnippet(LocationText.snippet(phoneLoc));
            int color = GraphicsUtils.toArgb(AppColors.active);
            // The dot icon is applied again on every run, using the active colour and the size
            // argument 18.
            zoomer.dotIcon(color, 18).apply(marker);
            marker.setVisible(true);
            // Android reports accuracy in metres. A reported 25 m draws a circle of 25 m radius
            // around the point. Accuracy below 1 m, or no accuracy at all, hides the circle.
            if (phoneLoc.hasAccuracy() && phoneLoc.getAccuracy() >= 1.0F) {
                accuracyCircle.setPoints(Polygon.pointsAsCircle(point, phoneLoc.getAccuracy()));
                accuracyCircle.setVisible(true);
            } else {
                accuracyCircle.setVisible(false);
            }
        }
        // The invalidate runs on both the null and the non-null path.
        mapView.invalidate();
        return Unit.INSTANCE;
    }
}
