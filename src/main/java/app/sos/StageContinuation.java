/*
 * Suspension frame for SosManager.runStage. The stage, source, input, state, flag and index fields
 * keep its locals across suspensions; invokeSuspend stores the resume value, sets the sign bit of
 * label and re-enters runStage.
 */
package app.sos;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StageContinuation extends ContinuationImpl {
    public int label;
    public Object stage;
    public g3.a source;
    public Object input;
    public SosState sosState;
    public Object value;
    public boolean flag;
    public int index;
    public Object result;
    public final SosManager owner;

    public StageContinuation(SosManager owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.runStage(this);
    }
}
