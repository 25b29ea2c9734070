// Hands on to the Updater.set step of a layout node's composite key hash (k.t_2.u).
package app.compose.node;

public final class NodeUpdates {
    private NodeUpdates() {
    }

    /** Remembers keyHash and applies setter to the node with it (the body after Updater.set's check). */
    public static void setCompositeKeyHash(int remembered, Object composer, int keyHash, Object setter) {
        k.t_2.u(remembered, composer, keyHash, setter);
    }
}
