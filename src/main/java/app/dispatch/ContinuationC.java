/*
 * Saved state for a suspended BridgeService.recordFailure call. invokeSuspend stores the resume
 * value, sets label's sign bit and re-enters recordFailure with a null argument and itself.
 */
package app.dispatch;

import app.coroutines.BaseContinuation;

public final class ContinuationC extends BaseContinuation {

    public Object  result;
    public int  label;
    public final BridgeService  owner;


    public ContinuationC(BridgeService owner, BaseContinuation completion) {
        super(completion);
        this.owner = owner;
    }


    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return owner.recordFailure(null, this);
    }
}
