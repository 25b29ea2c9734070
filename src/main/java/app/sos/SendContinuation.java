/*
 * Suspension frame for SosManager.sendSos. sos keeps the state across a suspension, and each
 * resumption stores the value, marks label with the sign bit and re-enters sendSos.
 */
package app.sos;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SendContinuation extends ContinuationImpl {
    public SosState sos;
    public Object result;
    public int label;
    public final SosManager owner;

    public SendContinuation(SosManager owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.sendSos(this);
    }
}
