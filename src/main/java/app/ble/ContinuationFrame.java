/*
 * Keeps the suspended state of FirmwareUpdater.transferFirmware between resumptions: label tracks
 * the resume point and the other fields hold values across suspension points.
 */
package app.ble;

import app.session.Session;
import app.compose.function.Function1;
import app.selrelix.NodeRouter;
import app.suspend.BaseContinuation;

public final class ContinuationFrame extends BaseContinuation {
    public int label;
    public final FirmwareUpdater owner;
    public Object result;
    public Object state;
    public NodeRouter key;
    public Session session;
    public byte[] data;
    public Function1 channel;
    public Timeouts profile;
    public int offsetX;
    public int offsetY;
    public int offsetZ;
    public int attempt;
    public int total;

    public ContinuationFrame(FirmwareUpdater owner, BaseContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // transferFirmware is re-entered with this frame as its last argument, with the sign bit
        // of label set and null for its object arguments. Resumed work therefore depends on the
        // values saved in these fields.
        this.label |= Integer.MIN_VALUE;
        return owner.transferFirmware(null, null, null, 0, null, null, null, this);
    }
}
