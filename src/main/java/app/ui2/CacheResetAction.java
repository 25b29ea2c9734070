/*
 * Runs one of two no-argument actions on a BleNodeManager, chosen by kind.
 */
package app.ui2;

import app.ble.BleNodeManager;
import logging.LogBuffer;
import app.kotlin.unit.n_2;
import y2.j_2;

public final class CacheResetAction implements L2.a {
    public final int kind;
    public final BleNodeManager hub;

    public CacheResetAction(BleNodeManager hub, int kind) {
        this.kind = kind;
        this.hub = hub;
    }

    @Override
    public final Object invoke() {
        // Kind 0 empties both line lists of the hub's LogBuffer while holding its lock, then calls
        // publish, and does nothing if hub or logBuffer is null.
        switch (kind) {
            case 0:

                BleNodeManager hub = this.hub;
                if (hub != null) {
                    LogBuffer logBuffer = hub.logBuffer;
                    if (logBuffer != null) {
                        synchronized (logBuffer.lock) {
                            ((j_2) logBuffer.lines).clear();
                            ((j_2) logBuffer.pausedLines).clear();
                            logBuffer.publish();
                        }
                    }
                }
                return n_2.a;
            default:
                // There is no null check here, so a null hub throws; connectionTimeoutSeconds 10
                // returns the boxed value 7.
                return this.hub.connectionTimeoutSeconds - 3;
        }
    }
}
