package app.ui2;

import app.ble.MeshNodeInfo;
import app.ble.PacketCodec;
import app.compose.function.Function1;
import app.compose.function.Thunk;
import app.kotlin.unit.Unit;
import runtime.MutableState;

/**
 * Tap handler that clears the dialog state, then reports the tapped node. Code 0 passes the node
 * number formatted by PacketCodec; any other code passes the raw number.
 */
public final class ClickAction implements Thunk {
    public final int $id;
    public final Function1 $onNodeTap;
    public final MeshNodeInfo $item;
    public final MutableState $showMessageDialog$delegate;

    public ClickAction(Function1 function1, MeshNodeInfo meshNodeInfo, MutableState mutableState, int i) {
        this.$id = i;
        this.$onNodeTap = function1;
        this.$item = meshNodeInfo;
        this.$showMessageDialog$delegate = mutableState;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Function1 function1 = this.$onNodeTap;
        MeshNodeInfo meshNodeInfo = this.$item;
        MutableState mutableState = this.$showMessageDialog$delegate;
        switch (this.$id) {
            case 0: {
                // Cleared before the callback, so a callback that opens the dialog again is not
                // overridden.
                mutableState.setValue(null);
                Object codec = PacketCodec.INSTANCE;
                function1.invoke(PacketCodec.formatNodeId(meshNodeInfo.nodeNum));
                return unit;
            }
            default:
                mutableState.setValue(null);
                function1.invoke(meshNodeInfo.nodeNum);
                return unit;
        }
    }
}
