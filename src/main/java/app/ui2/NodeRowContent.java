/*
 * Renders the row for one index of items. It looks up the node's link signal in nodeMap and finds
 * how our own radio hears that node in uiState.hearings. Both results go to AppScaffold.NodeRow
 * together with virtualCount and ourNodeId. Before that, c folds the composer checks into
 * changedFlags to decide whether the row may be skipped.
 */
package app.ui2;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.ble.MeshLinkSignal;
import app.directory.AppScaffold;

public final class NodeRowContent extends M2.l_2 implements L2.g_2 {
    public final List items;
    public final Map nodeMap;
    public final Topology uiState;
    public final int virtualCount;
    public final long ourNodeId;

    public NodeRowContent(List items, Map nodeMap, Topology uiState, int virtualCount, long ourNodeId) {
        super(4);
        this.items = items;
        this.nodeMap = nodeMap;
        this.uiState = uiState;
        this.virtualCount = virtualCount;
        this.ourNodeId = ourNodeId;
    }

    @Override
    public final Object c(Object o, Object o1, Object o2, Object o3) {
        t.b_2 itemScope = (t.b_2) o;
        int index = ((Number) o1).intValue();
        L.p_2 composer = (L.p_2) o2;
        int changedFlags = ((Number) o3).intValue();
        int dirty;
        if ((changedFlags & 6) == 0) {
            dirty = (composer.f(itemScope) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        // Skipping needs dirty & 0x93 to equal 0x92 and composer.B() to return true. For example,
        // changedFlags 0x80 with both checks false gives 0x80|2|16 = 0x92 and can skip, while
        // changedFlags 0 gives at most 0x24 and always renders.
        if ((((changedFlags & 0x30) == 0 ? dirty | (composer.d(index) ? 32 : 16) : dirty) & 0x93) != 146
                || !composer.B()) {
            MeshDeviceMetadata entry = (MeshDeviceMetadata) items.get(index);
            composer.T(1013534716);
            Long id = entry.id;
            // signal is whatever nodeMap returns for this id, which is null when the map has no
            // entry for it.
            MeshLinkSignal signal = (MeshLinkSignal) nodeMap.get(id);
            Iterator iterator = uiState.hearings.iterator();
            Float noSnr;
            Object candidate;
            Hearing hearing;
            // Find how our own radio hears this node
            do {
                boolean hasNext = iterator.hasNext();
                noSnr = null;
                if (!hasNext) {
                    candidate = null;
                    break;
                }
                candidate = iterator.next();
                hearing = (Hearing) candidate;
            } while (!hearing.byOurRadio || hearing.heard != entry.id);
            Hearing match = (Hearing) candidate;
            AppScaffold.NodeRow(entry, signal, match != null ? Float.valueOf(match.snr) : noSnr, virtualCount, ourNodeId,
                    composer, 0);
            composer.p(false);
        } else {
            composer.O();
        }
        return x2.n_2.a;
    }
}
