package w0;

// Compile-time name for androidx.compose.ui.node.ComposeUiNode (build/aliases/compose-ui.txt).
public interface k_2 {
    /** ComposeUiNode.Companion */
    k_2.Companion p1 = null;

    // Compile-time name for androidx.compose.ui.node.ComposeUiNode$Companion.
    final class Companion {
        private Companion() {
        }
    }
}
