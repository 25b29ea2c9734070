/*
 * When a() is called, starts a ReleaseNodeTask for the captured node in the captured scope,
 * provided a node was given and the release flag is true.
 */
package app.ui2;

import app.ble.BleNodeManager;

/* On dispose, releases the node in the given scope when asked to. */
public final class LaunchIfSetCallback implements L.G {
    public final BleNodeManager node;
    public final boolean releaseOnDispose;
    public final c3.c_2 scope;

    public LaunchIfSetCallback(BleNodeManager node, boolean releaseOnDispose, c3.c_2 scope) {
        this.node = node;
        this.releaseOnDispose = releaseOnDispose;
        this.scope = scope;
    }

    @Override
    public final void a() {
        BleNodeManager node = this.node;
        // With a null node or a false flag, a() does nothing.
        if (node != null && releaseOnDispose) {
            ReleaseNodeTask task = new ReleaseNodeTask(node, null);
            X2.y_2.q(scope, null, (L2.e_2) (Object) task, 3);
        }
    }
}
