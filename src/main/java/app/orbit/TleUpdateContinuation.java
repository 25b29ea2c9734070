/*
 * Keeps the saved repository, last result and resume label of TleRepository.downloadTles between
 * suspensions. invokeSuspend stores the result, sets the label's sign bit and calls downloadTles
 * with itself.
 */
package app.orbit;

import coroutines.BaseContinuation;

/**
 * Continuation state for TleRepository.downloadTles.
 */
public final class TleUpdateContinuation extends BaseContinuation {

    public TleRepository savedRepository;
    public Object result;
    public int label;
    public final TleRepository owner;

    public TleUpdateContinuation(TleRepository owner, BaseContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.downloadTles(this);
    }
}
