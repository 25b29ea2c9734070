/*
 * Holds the saved locals, result and resume label for a suspended FirmwareUpdater2.runUpdate call;
 * resuming stores the result and calls runUpdate again with null arguments and this object as the
 * continuation.
 */
package app.ble;

import coroutinesupport.BaseContinuation;

public final class BleFlowContinuation extends BaseContinuation {
    public BleFlowContinuation(FirmwareUpdater2 receiver, BaseContinuation completion) {
        super(completion);
        this.this$0 = receiver;
    }

    public Object localStorage;

    public Object localSign;

    public Object localValue2;

    public Object elementSymbol;

    public ImageData imageData;
    public Object result;
    public int label;

    public final FirmwareUpdater2 this$0;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label and keeps its low bits, so runUpdate can tell a resumption
        // from a first call.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.runUpdate(null, null, null, null, this);
    }
}
