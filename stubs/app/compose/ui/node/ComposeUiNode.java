// Compile-time name for androidx.compose.ui.node.ComposeUiNode (build/aliases/bottombar.txt).
package app.compose.ui.node;

public interface ComposeUiNode {
    /** ComposeUiNode.Companion */
    w0.k_2.Companion constructor = null;
}
