/*
 * Saved state for a suspended BridgeService.scoreFor call. It carries a pending object, interface
 * id, channel type, signal, cost score and success rate. invokeSuspend stores the resume value,
 * sets label's sign bit and calls scoreFor(null, this).
 */
package app.dispatch;

import app.coroutines.BaseContinuation;

public final class ContinuationE extends BaseContinuation {

    public int  label;
    public Object  pending;
    public String  interfaceId;
    public String  channelType;
    public int  signal;
    public int  costScore;
    public double  successRate;
    public Object  result;
    public final BridgeService  owner;


    public ContinuationE(BridgeService owner, BaseContinuation completion) {
        super(completion);
        this.owner = owner;
    }


    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return owner.scoreFor(null, this);
    }
}
