/*
 * Saved state for a suspended BridgeService.latencyFor call. It holds a service, interface name,
 * backoff and attempt count beside result and label. invokeSuspend stores the resume value, sets
 * label's sign bit and calls latencyFor(null, this).
 */
package app.dispatch;

import app.coroutines.BaseContinuation;

public final class ContinuationD extends BaseContinuation {

    public BridgeService  service;
    public String  interfaceName;
    public long  backoff;
    public int  attempt;
    public Object  result;
    public int  label;
    public final BridgeService  owner;


    public ContinuationD(BridgeService owner, BaseContinuation completion) {
        super(completion);
        this.owner = owner;
    }


    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return owner.latencyFor(null, this);
    }
}
