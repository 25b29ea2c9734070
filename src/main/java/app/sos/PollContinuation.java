/*
 * Suspension frame for SosManager.poll. Unlike most frames here, the resume value goes into input
 * and the sign-bit marker into label2, so poll reads those fields rather than result and label.
 */
package app.sos;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PollContinuation extends ContinuationImpl {
    public Object value;
    public Object state;
    public Object result;
    public int label;
    public Object input;
    public int label2;
    public final SosManager owner;

    public PollContinuation(SosManager owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object input) {
        this.input = input;
        this.label2 |= Integer.MIN_VALUE;
        return this.owner.poll(null, this);
    }
}
