/*
 * Suspension frame for SosManager.handleUpdate. value and state keep its locals across
 * suspensions; invokeSuspend stores the resume value, sets the sign bit of label and calls
 * handleUpdate again with this frame.
 */
package app.sos;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class HandleContinuation extends ContinuationImpl {
    public Object value;
    public SosState state;
    public Object result;
    public int label;
    public final SosManager owner;

    public HandleContinuation(SosManager owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.handleUpdate(null, this);
    }
}
