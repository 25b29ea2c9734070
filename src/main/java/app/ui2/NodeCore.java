package app.ui2;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A remembered click action of a node row (kind 3, DeliveryRowContent2): the tapped node becomes
 * the list's selected node (the state holds the node).
 */
public final class NodeCore implements Function0 {
    public final int kind;
    public final Object node;
    public final MutableState state;

    public NodeCore(int kind, Object node, MutableState state) {
        this.kind = kind;
        this.node = node;
        this.state = state;
    }

    @Override
    public Object invoke() {
        this.state.setValue(this.node);
        return Unit.INSTANCE;
    }
}
