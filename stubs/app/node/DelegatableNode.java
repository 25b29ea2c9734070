// Compile-time name for androidx.compose.ui.node.DelegatableNode (build/aliases/talrofenutils.txt).
package app.node;

public interface DelegatableNode {
}
