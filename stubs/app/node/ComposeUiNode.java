// Compile-time name for androidx.compose.ui.node.ComposeUiNode (build/aliases/uinames.txt).
package app.node;

public interface ComposeUiNode {
    /** ComposeUiNode.Companion */
    w0.k_2.Companion Companion = null;
}
