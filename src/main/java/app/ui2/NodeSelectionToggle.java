/*
 * Checkbox-style callback that turns a Boolean into an updated set of node ids and hands that set
 * to onSelectionChange.
 */
package app.ui2;

import java.util.LinkedHashSet;
import java.util.Set;

import net.talrofen.android.data.NodePosition;

public final class NodeSelectionToggle implements L2.c_2 {
    public final L2.c_2 onSelectionChange;
    public final Set selectedIds;
    public final NodePosition node;

    public NodeSelectionToggle(L2.c_2 onSelectionChange, Set selectedIds, NodePosition node) {
        this.onSelectionChange = onSelectionChange;
        this.selectedIds = selectedIds;
        this.node = node;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        L2.c_2 function1 = this.onSelectionChange;
        NodePosition nodePosition = this.node;
        Set set = this.selectedIds;
        long j = nodePosition.nodeId;
        // true passes the held set and this node's id to y2.D.e, false passes them to y2.D.g; the
        // returned set, not the selectedIds field, is what the callback receives.
        LinkedHashSet updated = booleanValue ? y2.D.e(set, Long.valueOf(j)) : y2.D.g(set, Long.valueOf(j));
        function1.invoke(updated);
        return x2.n_2.a;
    }
}
