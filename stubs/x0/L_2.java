// Hands on to SemanticsNode's visibility as scroll capture tests it (ScrollCapture.android.kt).
package x0;

import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;

public final class L_2 {
    private L_2() {
    }

    /** isVisible: the node is not transparent and not marked invisible to the user. */
    public static boolean x(D0.n_2 node) {
        SemanticsNode n = (SemanticsNode) (Object) node;
        return !n.isTransparent$ui_release()
                && !n.getUnmergedConfig$ui_release().contains(SemanticsProperties.INSTANCE.getInvisibleToUser());
    }
}
