package app.ui2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.talrofen.android.data.NodePosition;

import org.osmdroid.util.GeoPoint;
import org.osmdroid.views.MapView;
import org.osmdroid.views.overlay.FolderOverlay;
import org.osmdroid.views.overlay.Marker;

import app.directory.ByteUtils;
import app.db.MarkerIconFactory;
import app.theme.AppColors;

/**
 * Keeps markers, one per node id, in step with positions. It drops ids no longer listed, creates
 * missing markers and updates every listed one.
 */
public final class MarkerSyncer extends E2.j_2 implements L2.e_2 {
    public final List positions;
    public final HashMap markers;
    public final MapView mapView;
    public final FolderOverlay overlay;
    public final MarkerIconFactory infoWindows;
    public final L.b0_2 nameLookup;

    public MarkerSyncer(List list, HashMap hashMap, MapView mapView, FolderOverlay folderOverlay, MarkerIconFactory markerIconFactory, L.b0_2 mutableState,
                 C2.d_2 completion) {
        super(2, completion);
        this.positions = list;
        this.markers = hashMap;
        this.mapView = mapView;
        this.overlay = folderOverlay;
        this.infoWindows = markerIconFactory;
        this.nameLookup = mutableState;
    }

    @Override
    public final C2.d_2 create(Object obj, C2.d_2 completion) {
        MarkerIconFactory markerIconFactory = infoWindows;
        L.b0_2 mutableState = nameLookup;
        return new MarkerSyncer(positions, markers, mapView, overlay, markerIconFactory, mutableState, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        MarkerSyncer anchor = (MarkerSyncer) create((X2.w_2) obj, (C2.d_2) obj2);
        x2.n_2 unit = x2.n_2.a;
        anchor.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        app.support.E.G(obj);
        // Read once per run, so every marker's staleness and last-seen text use the same moment.
        long currentTimeMillis = System.currentTimeMillis();
        HashSet activeIds = new HashSet();
        Iterable positions = this.positions;
        for (NodePosition nodePosition : (Iterable<NodePosition>) positions) {
            activeIds.add(new Long(nodePosition.nodeId));
        }
        HashMap markers = this.markers;
        Set keys = markers.keySet();
        M2.k_2.e(keys, "<get-keys>(...)");
        Iterable iterable = (Iterable) keys;
        // Stale keys are collected first and removed afterwards. Removing from markers while
        // iterating its key set would throw ConcurrentModificationException.
        ArrayList staleKeys = new ArrayList();
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (!activeIds.contains((Long) next)) {
                staleKeys.add(next);
            }
        }
        Iterator it2 = staleKeys.iterator();
        while (it2.hasNext()) {
            Marker markerObj = (Marker) markers.remove((Long) it2.next());
            if (markerObj != null) {
                // The info window is closed before the marker leaves both the map and the overlay.
                markerObj.closeInfoWindow();
                overlay.remove(markerObj);
            }
        }
        Iterator it3 = positions.iterator();
        while (it3.hasNext()) {
            NodePosition nodePosition2 = (NodePosition) it3.next();
            String title = ByteUtils.nodeDisplayName(nodePosition2, (Map) nameLookup.getValue());
            // Positions older than 15 minutes are shown as stale
            boolean stale = currentTimeMillis - nodePosition2.timestamp > 900000L;
            Long longObj = new Long(nodePosition2.nodeId);
            Object obj2 = markers.get(longObj);
            // A new marker goes into both overlay and markers, keeping them in step. A repeated id
            // reuses that marker, and the later entry's data wins.
            if (obj2 == null) {
                obj2 = new Marker(mapView);
                overlay.add((Marker) obj2);
                markers.put(longObj, (Marker) obj2);
            }
            Marker markerObj2 = (Marker) obj2;
            markerObj2.setPosition(new GeoPoint(nodePosition2.latitude, nodePosition2.longitude));
            markerObj2.setTitle(title);
            // An altitude of 0 is left out. For example, 120 gives ", altitude 120 m".
            markerObj2.setSnippet(MeshRadioSettings.formatLastSeen(nodePosition2.timestamp, currentTimeMillis) + (nodePosition2.altitude != 0 ? TextHelpers.concatWithNumber(", altitude ", nodePosition2.altitude, " m") : ""));
            infoWindows.nodeIcon(title, e0.M_2.x(AppColors.mapAccent), stale).apply(markerObj2);
        }
        // Redraw is requested once per run, even if every marker was removed.
        this.mapView.invalidate();
        return x2.n_2.a;
    }
}
