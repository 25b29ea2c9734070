// Hands on to androidx.compose.ui.node.DelegatableNodeKt / TraversableNodeKt.
package app.node;

import androidx.compose.ui.node.DelegatableNodeKt;
import androidx.compose.ui.node.TraversableNodeKt;

public final class NodeLookup {
    private NodeLookup() {
    }

    /** requireLayoutCoordinates(node). */
    public static ComposeNodeLayout requireLayoutCoordinates(DelegatableNode node) {
        return (ComposeNodeLayout) (Object) DelegatableNodeKt.requireLayoutCoordinates((androidx.compose.ui.node.DelegatableNode) (Object) node);
    }

    /** findNearestAncestor(node, traverseKey): the nearest ancestor traversable node with that key, or null. */
    public static Object findAncestor(DelegatableNode node, Object key) {
        return TraversableNodeKt.findNearestAncestor((androidx.compose.ui.node.DelegatableNode) (Object) node, key);
    }
}
