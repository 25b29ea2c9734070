/*
 * Saved state for a suspended BridgeService.recordSuccess call. invokeSuspend stores the resume
 * value, sets label's sign bit and re-enters recordSuccess with a null argument and itself.
 */
package app.dispatch;

import app.coroutines.BaseContinuation;

public final class ContinuationB extends BaseContinuation {

    public Object  result;
    public int  label;
    public final BridgeService  owner;


    public ContinuationB(BridgeService owner, BaseContinuation completion) {
        super(completion);
        this.owner = owner;
    }


    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return owner.recordSuccess(null, this);
    }
}
