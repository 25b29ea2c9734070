/*
 * Renders the row at one index of a lazy list of NodePosition values. It computes a label, an
 * off-mesh flag and a stale flag for the node and builds two per-row callbacks. Each callback is
 * cached in the composer and rebuilt only when its inputs change. Everything is then passed to
 * MeshRadioSettings.nodeRow.
 */
package app.ui2;

import java.util.List;
import java.util.Map;
import java.util.Set;

import net.talrofen.android.data.NodePosition;

public final class NodeListItemContent extends M2.l_2 implements L2.g_2 {
    public final List nodes;
    public final Map labels;
    public final Set selectedIds;
    public final long nowMillis;
    public final L2.c_2 onSelect;
    public final L2.c_2 onRemove;

    public NodeListItemContent(List nodes, Map labels, Set selectedIds, long nowMillis, L2.c_2 onSelect, L2.c_2 onRemove) {
        super(4);
        this.nodes = nodes;
        this.labels = labels;
        this.selectedIds = selectedIds;
        this.nowMillis = nowMillis;
        this.onSelect = onSelect;
        this.onRemove = onRemove;
    }

    @Override
    public final Object c(Object arg1, Object arg2, Object arg3, Object arg4) {
        t.b_2 ls = (t.b_2) arg1;
        int idx = ((Number) arg2).intValue();
        L.p_2 composer = (L.p_2) arg3;
        int changed = ((Number) arg4).intValue();
        int n = changed;
        // When the caller has not supplied change bits, they are computed here: 4 or 2 for the
        // scope and 32 or 16 for the index. The row is skipped only when the combined bits equal
        // 146 under mask 147 and composer.B() is true.
        if ((changed & 6) == 0) {
            n |= (composer.f(ls) ? 4 : 2);
        }
        if ((n & 48) == 0) {
            n |= (composer.d(idx) ? 32 : 16);
        }
        if ((n & 147) != 146 || !composer.B()) {
            NodePosition node = (NodePosition) nodes.get(idx);
            composer.T(-2142602252);
            String label = I3.M_2.p0(node, labels);
            // offMesh is true when the node's id is absent from selectedIds.
            boolean offMesh = !selectedIds.contains(node.nodeId);
            // A node counts as stale once its timestamp is more than 900,000 ms old. For example,
            // with now at 1,000,000 and a timestamp of 50,000, the difference is 950,000, so the
            // node is stale.
            boolean stale = nowMillis - node.timestamp > 15L * 60_000L;
            composer.T(762176296);
            L2.c_2 onSelectItem = onSelect;
            // The toggle is rebuilt when onSelect, the selectedIds object or the node changes. A
            // new set object forces a rebuild even if its contents are equal.
            boolean invalidate = composer.f(onSelectItem) | composer.h(selectedIds) | composer.f(node);
            Object rt = composer.K();
            L.V_2 empty = L.l_2.a;
            if (invalidate || rt == empty) {
                rt = new NodeSelectionToggle(onSelectItem, selectedIds, node);
                composer.d0(rt);
            }
            L2.c_2 onSelectItem_1 = (L2.c_2) rt;
            composer.p(false);
            composer.T(762181718);
            L2.c_2 onRemove = this.onRemove;
            invalidate = composer.f(onRemove) | composer.f(node);
            Object rt_1 = composer.K();
            // The remove callback depends only on onRemove and the node, so changes to the
            // selection never rebuild it.
            if (invalidate || rt_1 == empty) {
                rt_1 = new ActionCallback(1, onRemove, node);
                composer.d0(rt_1);
            }
            L2.a onRemove_1 = (L2.a) rt_1;
            composer.p(false);
            MeshRadioSettings.nodeRow(label, node, offMesh, stale, onSelectItem_1, onRemove_1, composer, 0);
            composer.p(false);
        } else {
            composer.O();
        }
        return x2.n_2.a;
    }
}
