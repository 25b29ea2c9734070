/*
 * Suspension frame for SosManager.sync. value, state, settings and timestampMs keep its locals
 * across suspensions; each resumption stores the value, marks label with the sign bit and calls
 * sync again.
 */
package app.sos;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncContinuation extends ContinuationImpl {
    public Object value;
    public Object state;
    public g3.d_2 settings;
    public long timestampMs;
    public Object result;
    public int label;
    public final SosManager owner;

    public SyncContinuation(SosManager owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.sync(null, this);
    }
}
