package app.ui2;

import app.ble.BleNodeManager;

/**
 * A no-argument supplier over the node manager. Kind 1 answers the largest pipe chunk: the
 * negotiated MTU (kept in connectionTimeoutSeconds, 23 until negotiated) minus the 3 bytes of the
 * ATT header. Only kind 1 is created (by the GATT callback for the Iridium pipe).
 */
public final class ManagerEventHandler implements L2.a {
    public final BleNodeManager manager;
    public final int kind;

    public ManagerEventHandler(BleNodeManager manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return Integer.valueOf(this.manager.connectionTimeoutSeconds - 3);
    }
}
