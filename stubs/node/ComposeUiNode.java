package node;

// Compile-time name for androidx.compose.ui.node.ComposeUiNode (build/aliases/compose-ui.txt).
public interface ComposeUiNode {
    /** ComposeUiNode.Companion */
    w0.k_2.Companion Companion = null;
}
