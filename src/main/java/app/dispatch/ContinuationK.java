/*
 * Saved state for a suspended Dispatcher.enqueue call, holding a name and channel. invokeSuspend
 * stores the resume value, sets label's sign bit and calls enqueue with null and zero placeholders
 * plus itself.
 */
package app.dispatch;

import app.coroutines.BaseContinuation;

public final class ContinuationK extends BaseContinuation {

    public String  name;
    public String  channel;
    public Object  result;
    public int  label;
    public final Dispatcher  owner;


    public ContinuationK(Dispatcher owner, BaseContinuation completion) {
        super(completion);
        this.owner = owner;
    }


    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return owner.enqueue(null, null, null, null, 0, null, this);
    }
}
