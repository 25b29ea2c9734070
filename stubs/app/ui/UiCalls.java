// Hands on to Compose UI for the fields of app.ui names (build/aliases/talrofenutils.txt).
package app.ui;

public final class UiCalls {
    private UiCalls() {
    }

    /** DelegatableNode.getNode(). */
    public static NodeState node(ModifierNode node) {
        return (NodeState) (Object) ((androidx.compose.ui.node.DelegatableNode) (Object) node).getNode();
    }

    /** Modifier.Node.isAttached(). */
    public static boolean attached(NodeState node) {
        return ((androidx.compose.ui.Modifier.Node) (Object) node).isAttached();
    }
}
