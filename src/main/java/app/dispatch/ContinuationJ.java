/*
 * Saved state for a suspended Dispatcher.acknowledge call, holding a key and a value. Unlike most
 * frames here, its completion is a ContinuationHandle. invokeSuspend sets label's sign bit and
 * calls acknowledge(null, null, this).
 */
package app.dispatch;

import app.continuations.ContinuationHandle;
import app.coroutines.BaseContinuation;

public final class ContinuationJ extends BaseContinuation {

    public String  key;
    public String  value;
    public Object  result;
    public int  label;
    public final Dispatcher  owner;


    public ContinuationJ(Dispatcher owner, ContinuationHandle completion) {
        super(completion);
        this.owner = owner;
    }


    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return owner.acknowledge(null, null, this);
    }
}
