// Hands on to androidx.compose.ui.node.CompositionLocalConsumerModifierNodeKt.currentValueOf.
package w0;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNodeKt;

public final class f_2 {
    private f_2() {
    }

    /** currentValueOf(node, local): the local's value at the node's place in the composition. */
    public static Object i(Object node, L.Z0_2 local) {
        return CompositionLocalConsumerModifierNodeKt.currentValueOf(
                (CompositionLocalConsumerModifierNode) node, (CompositionLocal<?>) (Object) local);
    }
}
