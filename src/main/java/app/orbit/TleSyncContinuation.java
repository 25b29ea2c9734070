/*
 * Carries the saved repository and BikeHelper, the last result and the resume label of
 * TleRepository.pickBestTles between suspensions. invokeSuspend stores the result, sets the
 * label's sign bit and re-enters pickBestTles.
 */
package app.orbit;

import bike.BikeHelper;
import coroutines.BaseContinuation;

/**
 * Continuation state for TleRepository.pickBestTles.
 */
public final class TleSyncContinuation extends BaseContinuation {

    public TleRepository savedRepository;
    public BikeHelper savedHelper;
    public Object result;
    public int label;
    public final TleRepository owner;

    public TleSyncContinuation(TleRepository owner, BaseContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.pickBestTles(this);
    }
}
