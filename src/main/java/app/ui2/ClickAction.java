/*
 * Handles a tap on a mesh node or on a restart button, with the effect chosen by the integer kind
 * fixed at construction. invoke either sets the shared state to true, or clears it and passes the
 * node's number to the callback. Only kind 19 may come from the two-argument constructor, because
 * every other kind reads the callback and the node, which that constructor leaves null.
 */
package app.ui2;

import app.ble.MeshNodeInfo;
import app.ble.PacketCodec;
import app.compose.function.Function1;
import app.compose.function.Thunk;
import app.kotlin.unit.Unit;
import runtime.MutableState;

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

    /**
     * Kind 19 (ComposeToggleContent's restart button): a tap sets the state to true, which opens
     * the confirmation dialog. The state comes typed by the caller's name for MutableState.
     */
    public ClickAction(int i, Object mutableState) {
        this.$id = i;
        this.$onNodeTap = null;
        this.$item = null;
        this.$showMessageDialog$delegate = (MutableState) mutableState;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Function1 function1 = this.$onNodeTap;
        MeshNodeInfo meshNodeInfo = this.$item;
        MutableState mutableState = this.$showMessageDialog$delegate;
        switch (this.$id) {
            case 19:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            // Kind 0 hands the callback the node number after PacketCodec.formatNodeId turns it
            // into text. The state is cleared before the callback runs.
            case 0: {
                mutableState.setValue(null);
                Object codec = PacketCodec.INSTANCE;
                function1.invoke(PacketCodec.formatNodeId(meshNodeInfo.nodeNum));
                return unit;
            }
            // Every other kind passes the raw nodeNum instead of the formatted id.
            default:
                mutableState.setValue(null);
                function1.invoke(meshNodeInfo.nodeNum);
                return unit;
        }
    }
}
