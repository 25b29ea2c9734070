/*
 * Saves the scheduler, phase, timing and resume label of PassScheduler.flushBurst across a
 * suspension. invokeSuspend records the result, sets the label's sign bit and re-enters flushBurst
 * with null arguments and this object.
 */
package app.orbit;

import coroutines.BaseContinuation;

/**
 * Continuation state for PassScheduler.flushBurst.
 */
public final class StepContinuation extends BaseContinuation {

    public PassScheduler savedScheduler;
    public PassPhase savedPhase;
    public TimingParams savedTiming;
    public Object result;
    public int label;
    public final PassScheduler owner;

    public StepContinuation(PassScheduler owner, BaseContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.flushBurst(null, null, this);
    }
}
