/*
 * Suspension frame for SosManager.runTimer. As in the poll frame, the resume value goes into value
 * and the sign-bit marker into label2, and runTimer is re-entered with zero, null and this frame.
 */
package app.sos;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TimerContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public Object value;
    public int label2;
    public final SosManager owner;

    public TimerContinuation(SosManager owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.value = value;
        this.label2 |= Integer.MIN_VALUE;
        return this.owner.runTimer(0L, null, this);
    }
}
