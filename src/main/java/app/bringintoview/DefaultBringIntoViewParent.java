package app.bringintoview;

import androidx.compose.foundation.relocation.BringIntoViewResponder_androidKt;

import app.node.ComposeNodeLayout;
import app.node.DelegatableNode;

import kotlin.jvm.functions.Function0;

/** The bring-into-view parent of a node without a responder above it: the platform's default for the node's view. */
public final class DefaultBringIntoViewParent implements BringIntoViewParent {
    private final androidx.compose.foundation.relocation.BringIntoViewParent parent;

    public DefaultBringIntoViewParent(DelegatableNode node) {
        parent = BringIntoViewResponder_androidKt.defaultBringIntoViewParent((androidx.compose.ui.node.DelegatableNode) (Object) node);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object bringChildIntoView(ComposeNodeLayout childCoordinates, Function0 boundsProvider, app.continuation.Continuation continuation) {
        return parent.bringChildIntoView((androidx.compose.ui.layout.LayoutCoordinates) (Object) childCoordinates, boundsProvider,
                (kotlin.coroutines.Continuation) (Object) continuation);
    }
}
