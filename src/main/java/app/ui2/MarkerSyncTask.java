/*
 * Reconciles the map's node markers with the latest list of node positions, keeping one Marker per
 * node id in a shared HashMap and inside a FolderOverlay. invokeSuspend first drops the markers
 * whose id is absent from the list, closing their info windows and detaching them from the
 * overlay. It then creates or updates a marker for each position, giving it a label, a "Heard"
 * snippet and an icon that flags old fixes, and finally invalidates the view. The map and the
 * overlay are changed together, so every key in the map refers to a marker that is in the overlay.
 */
package app.ui2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.db.MarkerIconFactory;
import app.compose.function.SuspendFunction2;
import app.directory.ByteUtils;
import app.kotlin.unit.Unit;
import app.support.StatusUtils;
import coroutines.Continuation;
import graphics.Colors;
import lambdas.SuspendLambda;
import net.talrofen.android.data.NodePosition;
import scopes.CoroutineScope;
import theme.AppColors;

import org.osmdroid.util.GeoPoint;
import org.osmdroid.views.MapView;
import org.osmdroid.views.overlay.FolderOverlay;
import org.osmdroid.views.overlay.Marker;
import org.osmdroid.views.overlay.OverlayWithIW;

public final class MarkerSyncTask extends SuspendLambda implements SuspendFunction2 {
    public final List $positions;
    public final HashMap $markers;
    public final MapView $mapView;
    public final FolderOverlay $nodeOverlay;
    public final Map $labels;
    public final MarkerIconFactory $markerStyler;

    public MarkerSyncTask(List list, HashMap map, MapView mapView, FolderOverlay folderOverlay, Map map2, MarkerIconFactory markerIconFactory, Continuation continuation) {
        super(2, continuation);
        this.$positions = list;
        this.$markers = map;
        this.$mapView = mapView;
        this.$nodeOverlay = folderOverlay;
        this.$labels = map2;
        this.$markerStyler = markerIconFactory;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MarkerSyncTask(this.$positions, this.$markers, this.$mapView, this.$nodeOverlay, this.$labels, this.$markerStyler, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        MarkerSyncTask task = (MarkerSyncTask) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Marker marker;
        StatusUtils.rethrowIfFailure(obj);
        // One timestamp serves every marker, so the snippet and the age test agree across the
        // whole batch.
        long jCurrentTimeMillis = System.currentTimeMillis();
        // Holds the ids of the nodes in this update; duplicate ids collapse to one entry.
        HashSet hashSet = new HashSet();
        for (NodePosition nodePosition : (Iterable<NodePosition>) this.$positions) {
            long j = nodePosition.nodeId;
            hashSet.add(new Long(j));
        }
        HashMap map = this.$markers;
        // Collect the markers of nodes that are no longer reported before removing them.
        Set keys = map.keySet();
        // Removing entries inside the loop over keySet would change the map during its own
        // iteration and throw ConcurrentModificationException, hence the separate list.
        ArrayList staleKeys = new ArrayList();
        for (Object key : keys) {
            if (!hashSet.contains((Long) key)) {
                staleKeys.add(key);
            }
        }
        int size = staleKeys.size();
        for (int i = 0; i < size; i++) {
            OverlayWithIW markerRemove = (Marker) map.remove((Long) staleKeys.get(i));
            // A null result means no marker was stored for that key, so there is nothing to close
            // or detach.
            if (markerRemove != null) {
                markerRemove.closeInfoWindow();
                this.$nodeOverlay.remove(markerRemove);
            }
        }
        Iterator it = this.$positions.iterator();
        while (it.hasNext()) {
            NodePosition next = (NodePosition) it.next();
            String strNodeLabel = ByteUtils.nodeLabel(next, this.$labels);
            Long l2 = new Long(next.nodeId);
            HashMap map2 = this.$markers;
            Marker marker3 = (Marker) map2.get(l2);
            // A new marker joins the overlay and the map in the same step, keeping the two in
            // step. A second position with the same id updates that marker again, so the last
            // position wins.
            if (marker3 == null) {
                marker = new Marker(this.$mapView);
                this.$nodeOverlay.add(marker);
                map2.put(l2, marker);
            } else {
                marker = marker3;
            }
            marker.setPosition(new GeoPoint(next.latitude, next.longitude));
            marker.setTitle(strNodeLabel);
            marker.setSnippet("Heard " + MeshRadioSettings.formatLastSeen(next.timestamp, jCurrentTimeMillis));
            int iArgb = Colors.toArgb(AppColors.markerColor);
            // 900000 ms is 15 minutes. Example: a fix 20 minutes old gives 1200000 > 900000, so
            // the icon is built with the flag set. Timestamps must be in epoch milliseconds to
            // compare with currentTimeMillis.
            boolean z = jCurrentTimeMillis - next.timestamp > 900000L;
            this.$markerStyler.nodeIcon(strNodeLabel, iArgb, z).apply(marker);
        }
        // A single invalidate after all the changes asks the view to redraw once.
        this.$mapView.invalidate();
        return Unit.INSTANCE;
    }
}
