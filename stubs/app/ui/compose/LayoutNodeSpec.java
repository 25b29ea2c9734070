// Compile-time name for androidx.compose.ui.node.ComposeUiNode (build/aliases/radio.txt).
package app.ui.compose;

public interface LayoutNodeSpec {
    /** ComposeUiNode.Companion */
    w0.k_2.Companion COMPANION = null;
}
