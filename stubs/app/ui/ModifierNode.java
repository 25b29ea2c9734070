// Compile-time name for androidx.compose.ui.node.DelegatableNode as a node holder (build/aliases/talrofenutils.txt);
// `node` is its getNode().
package app.ui;

public abstract class ModifierNode {
    /** getNode(). */
    public NodeState node;
}
