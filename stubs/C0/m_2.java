// Compile-time name for androidx.compose.ui.scrollcapture.ScrollCaptureCandidate (build/aliases/coreutils.txt).
package C0;

public final class m_2 {
    public m_2(D0.n_2 node, int depth, IntRect viewportBoundsInWindow, app.node.ComposeNodeLayout coordinates) {
    }
}
