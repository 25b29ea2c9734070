package app.ui2;

import app.ble.MeshNodeInfo;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;

/**
 * Key functions of lazy lists (a merged class: only the kinds used so far), picked by kind.
 * Kind 4: a node row (a Pair of MeshNodeInfo and its signal, ZoneListBuilder) is keyed by the
 * node number. Kind 22: a warning row (WarningEntity, StateSetter2's warnings list) is keyed by its id.
 */
public final class ListItemKey implements Function1<Object, Object> {
    public final int kind;

    public ListItemKey(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        switch (this.kind) {
            case 4:
                return Long.valueOf(((MeshNodeInfo) ((Pair) item).getFirst()).nodeNum);
            case 22:
                return Long.valueOf(((net.talrofen.android.data.WarningEntity) item).id);
            default:
                throw new IllegalArgumentException("no list key of kind " + this.kind);
        }
    }
}
