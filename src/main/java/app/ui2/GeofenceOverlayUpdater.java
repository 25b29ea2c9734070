/*
 * Rebuilds the geofence layer of an osmdroid map from a list of zones, written as a coroutine
 * body. invoke makes a fresh instance through create and runs invokeSuspend at once with Unit.
 * That run first empties the folder overlay, then adds one filled, outlined polygon per zone with
 * its name and a snippet that depends on the zone's trigger. It ends with a single map invalidate.
 * Each run replaces the folder's whole content and does not merge with what was there.
 */
package app.ui2;

import android.graphics.Paint;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.osmdroid.util.GeoPoint;
import org.osmdroid.views.MapView;
import org.osmdroid.views.overlay.FolderOverlay;
import org.osmdroid.views.overlay.Overlay;
import org.osmdroid.views.overlay.OverlayWithIW;
import org.osmdroid.views.overlay.Polygon;

import app.check.Intrinsics;
import app.collections.CollectionUtils;
import app.collections.IterableUtils;
import app.compose.function.Function2;
import app.coroutines.Continuation;
import app.coroutines.impl.SuspendLambda;
import app.dispatch.GeofenceZone;
import app.dispatch.LatLon;
import app.graphics.ColorUtils;
import app.graphics.GraphicsUtils;
import app.kotlin.unit.Unit;
import app.support.StatusUtils;
import app.theme.AppColors;

public final class GeofenceOverlayUpdater extends SuspendLambda implements Function2 {
    public final FolderOverlay folder;
    public final List zones;
    public final MapView mapView;
    /**
     * Pixel width used as the base for the outline; polygons are stroked at twice this value.
     */
    public final float strokePx;

    public GeofenceOverlayUpdater(FolderOverlay folder, List zones, MapView mapView, float strokePx, Continuation continuation) {
        super(2, continuation);
        this.folder = folder;
        this.zones = zones;
        this.mapView = mapView;
        this.strokePx = strokePx;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        MapView mapView = this.mapView;
        float strokePx = this.strokePx;
        return new GeofenceOverlayUpdater(folder, zones, mapView, strokePx, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The value of invokeSuspend is ignored and Unit is returned, which matches the body,
        // since it always returns Unit.INSTANCE.
        GeofenceOverlayUpdater updater = (GeofenceOverlayUpdater) create(scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        updater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // If the resumed result carries a failure, it is rethrown before the map is touched.
        StatusUtils.rethrowIfFailure(result);
        FolderOverlay folder = this.folder;
        List<Overlay> items = folder.getItems();
        // Every existing overlay is removed, so zones deleted since the last run disappear.
        // Overlays that have an info window get it closed first, so no popup stays open for a
        // shape that is gone.
        for (Overlay overlay : (List<Overlay>) CollectionUtils.toList(items)) {
            OverlayWithIW withInfoWindow;
            if (overlay instanceof OverlayWithIW) {
                withInfoWindow = (OverlayWithIW) overlay;
            } else {
                withInfoWindow = null;
            }
            if (withInfoWindow != null) {
                withInfoWindow.closeInfoWindow();
            }
            folder.remove(overlay);
        }
        Iterator iterator = this.zones.iterator();
        MapView mapView;
        // mapView is assigned before the exit test on each pass, so it is set for the invalidate
        // below even when zones is empty.
        while (true) {
            boolean hasNext = iterator.hasNext();
            mapView = this.mapView;
            if (!hasNext) {
                break;
            }
            GeofenceZone zone = (GeofenceZone) iterator.next();
            Polygon polygon = new Polygon(mapView);
            ArrayList vertices = zone.points;
            // The vertex list is turned into osmdroid GeoPoints in the same order, so the
            // polygon's outline follows the zone's points.
            ArrayList<GeoPoint> points = new ArrayList<>(IterableUtils.sizeOrDefault(vertices, 10));
            int size = vertices.size();
            int i = 0;
            while (i < size) {
                Object item = vertices.get(i);
                i++;
                LatLon point = (LatLon) item;
                points.add(new GeoPoint(point.lat, point.lon));
            }
            polygon.setPoints(points);
            Paint fillPaint = polygon.getFillPaint();
            long zoneColor = AppColors.zone;
            // The fill uses the zone colour at alpha 0.12 and the outline uses it at full
            // strength, so the area stays see-through and the edge stays solid. For example,
            // strokePx 3 gives an outline 6 pixels wide.
            fillPaint.setColor(GraphicsUtils.toArgb(ColorUtils.withAlpha(0.12F, zoneColor)));
            polygon.getOutlinePaint().setColor(GraphicsUtils.toArgb(zoneColor));
            polygon.getOutlinePaint().setStrokeWidth(strokePx * 2.0F);
            polygon.setTitle(zone.name);
            String trigger = zone.trigger;
            // A trigger of "enter" gives "Alerts when a node enters" and "exit" gives "...leaves".
            // Any other value, null included, gives "...enters or leaves".
            polygon.setSnippet("Alerts when a node "
                    .concat(Intrinsics.areEqual(trigger, "enter") ? "enters" : Intrinsics.areEqual(trigger, "exit") ? "leaves" : "enters or leaves"));
            folder.add(polygon);
        }
        // The map is invalidated once, after all removals and additions.
        mapView.invalidate();
        return Unit.INSTANCE;
    }
}
