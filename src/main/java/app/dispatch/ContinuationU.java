/*
 * Saved state for a suspended SatelliteChain.unseal call. invokeSuspend stores the resume value,
 * sets label's sign bit and calls unseal(null, this).
 */
package app.dispatch;

import app.coroutines.BaseContinuation;

public final class ContinuationU extends BaseContinuation {

    public Object  result;
    public int  label;
    public final SatelliteChain  owner;


    public ContinuationU(SatelliteChain owner, BaseContinuation completion) {
        super(completion);
        this.owner = owner;
    }


    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return owner.unseal(null, this);
    }
}
