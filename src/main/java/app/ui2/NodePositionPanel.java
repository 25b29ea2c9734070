/*
 * Composable lambda that forwards its captured peer id, position, flags and callbacks to
 * ListItemComposable.nodePositionPanel, using the composer passed as its first argument.
 */
package app.ui2;

import net.talrofen.android.data.NodePosition;

public final class NodePositionPanel implements L2.e_2 {
    public final String peerId;

    public final NodePosition position;

    public final boolean isMe;

    public final boolean isStale;

    public final L2.c_2 onSelect;

    public final L2.a onDismiss;

    public NodePositionPanel(String peerId, NodePosition position, boolean isMe, boolean isStale, L2.c_2 onSelect, L2.a onDismiss, int n) {
        this.peerId = peerId;
        this.position = position;
        this.isMe = isMe;
        this.isStale = isStale;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int n;
        L.p_2 composer = (L.p_2) object;
        ((Integer) object2).getClass();
        // The flags passed on come from L.d_2.c0(1), not from the incoming second argument.
        n = L.d_2.c0(1);
        ListItemComposable.nodePositionPanel(this.peerId, this.position, this.isMe, this.isStale, this.onSelect, this.onDismiss, composer, n);
        return x2.n_2.a;
    }
}
