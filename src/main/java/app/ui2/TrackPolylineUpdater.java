package app.ui2;

import android.graphics.DashPathEffect;
import android.graphics.Paint;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.talrofen.android.data.NodePosition;

import org.osmdroid.util.GeoPoint;
import org.osmdroid.views.MapView;
import org.osmdroid.views.overlay.FolderOverlay;
import org.osmdroid.views.overlay.Overlay;
import org.osmdroid.views.overlay.Polyline;

import app.directory.ByteUtils;
import app.theme.AppColors;

/**
 * Rebuilds the dashed tracks in overlay. Each node id in positions gets one polyline, in list
 * order, which may end at that node's entry in nodes.
 */
public final class TrackPolylineUpdater extends E2.j_2 implements L2.e_2 {
    public final FolderOverlay overlay;
    public final List nodes;
    public final List positions;
    public final MapView mapView;
    public final float strokeScale;
    public final L.b0_2 nameState;

    public TrackPolylineUpdater(FolderOverlay folderOverlay, List list, List list2, MapView mapView, float f, L.b0_2 mutableState, C2.d_2 completion) {
        super(2, completion);
        this.overlay = folderOverlay;
        this.nodes = list;
        this.positions = list2;
        this.mapView = mapView;
        this.strokeScale = f;
        this.nameState = mutableState;
    }

    @Override
    public final C2.d_2 create(Object obj, C2.d_2 completion) {
        float f = strokeScale;
        L.b0_2 mutableState = nameState;
        return new TrackPolylineUpdater(overlay, nodes, positions, mapView, f, mutableState, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the body at once on a fresh copy. The body never suspends, so unit is always the
        // result.
        TrackPolylineUpdater anchor = (TrackPolylineUpdater) create((X2.w_2) obj, (C2.d_2) obj2);
        x2.n_2 unit = x2.n_2.a;
        anchor.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        app.support.E.G(obj);
        FolderOverlay overlay = this.overlay;
        // Everything in the folder is removed first, so each run redraws all tracks from scratch.
        Iterator it = y2.m_2.a0(overlay.getItems()).iterator();
        while (it.hasNext()) {
            overlay.remove((Overlay) it.next());
        }
        Iterable nodes = this.nodes;
        int f = y2.A_2.f(y2.p_2.m(nodes, 10));
        // Maps node id to its entry in nodes, with a capacity of at least 16. If an id appears
        // twice, the later entry wins.
        LinkedHashMap linkedHashMap = new LinkedHashMap(f < 16 ? 16 : f);
        Iterator it2 = nodes.iterator();
        while (it2.hasNext()) {
            Object next = it2.next();
            linkedHashMap.put(new Long(((NodePosition) next).nodeId), next);
        }
        // Groups positions by node id, keeping list order within each group and first-seen order
        // across ids.
        LinkedHashMap linkedHashMap2 = new LinkedHashMap();
        Iterator it3 = positions.iterator();
        while (it3.hasNext()) {
            Object next2 = it3.next();
            Long longObj = new Long(((NodePosition) next2).nodeId);
            Object obj2 = linkedHashMap2.get(longObj);
            if (obj2 == null) {
                obj2 = new ArrayList();
                linkedHashMap2.put(longObj, obj2);
            }
            ((List) obj2).add(next2);
        }
        Iterator it4 = linkedHashMap2.entrySet().iterator();
        while (it4.hasNext()) {
            Map.Entry entry = (Map.Entry) it4.next();
            long longValue = ((Number) entry.getKey()).longValue();
            List list = (List) entry.getValue();
            ArrayList points = new ArrayList(y2.p_2.m(list, 10));
            for (NodePosition nodePosition : (Iterable<NodePosition>) list) {
                points.add(new GeoPoint(nodePosition.latitude, nodePosition.longitude));
            }
            ArrayList trail = y2.m_2.c0(points);
            NodePosition nodePosition2 = (NodePosition) linkedHashMap.get(new Long(longValue));
            // Extend the trail with the current position when it is newer than the last recorded one
            if (nodePosition2 != null && nodePosition2.timestamp > ((NodePosition) y2.m_2.I(list)).timestamp) {
                trail.add(new GeoPoint(nodePosition2.latitude, nodePosition2.longitude));
            }
            // Fewer than two points draw nothing, so a node with one point and no newer entry gets
            // no track.
            if (trail.size() >= 2) {
                Polyline polyline = new Polyline(this.mapView);
                polyline.getOutlinePaint().setColor(e0.M_2.x(e0.w_2.c(0.75f, AppColors.mapAccent)));
                // Width and dashes scale with strokeScale. For example, 2.0 gives width 6 and
                // dashes of 16 on, 10 off.
                polyline.getOutlinePaint().setStrokeWidth(3.0f * strokeScale);
                polyline.getOutlinePaint().setStyle(Paint.Style.STROKE);
                polyline.getOutlinePaint().setStrokeCap(Paint.Cap.ROUND);
                polyline.getOutlinePaint().setPathEffect(new DashPathEffect(new float[]{strokeScale * 8.0f, strokeScale * 5.0f}, 0.0f));
                polyline.getOutlinePaint().setAntiAlias(true);
                polyline.setGeodesic(false);
                polyline.setPoints(trail);
                // The title uses the node's entry from nodes when present, and otherwise the group
                // entry taken by y2.m_2.I.
                if (nodePosition2 == null) {
                    nodePosition2 = (NodePosition) y2.m_2.I(list);
                }
                polyline.setTitle("Track of ".concat(ByteUtils.nodeDisplayName(nodePosition2, (Map) nameState.getValue())));
                overlay.add(polyline);
            }
        }
        // Redraw is requested once per run, even when every track was removed and none added.
        this.mapView.invalidate();
        return x2.n_2.a;
    }
}
