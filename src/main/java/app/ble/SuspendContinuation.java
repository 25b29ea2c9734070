/*
 * Continuation that carries the state of GattOpQueue.runOp between suspensions in service, store,
 * result and label. On resume it stores the value, sets the sign bit of label, and calls runOp
 * again with a null store and itself.
 */
package app.ble;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
    public GattOpQueue service;
    public KeyedStore store;
    public Object result;
    public int label;
    public final GattOpQueue owner;

    public SuspendContinuation(GattOpQueue gattOpQueue, ContinuationImpl continuation) {
        super(continuation);
        this.owner = gattOpQueue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return GattOpQueue.runOp(this.owner, (KeyedStore) null, this);
    }
}
