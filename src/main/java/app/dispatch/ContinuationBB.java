/*
 * Saved state for a suspended Pacer.record call. It carries entry, previous, timestamp and valid
 * beside result and label. invokeSuspend stores the resume value, sets label's sign bit and calls
 * record(null, 0L, false, this).
 */
package app.dispatch;

import app.coroutines.BaseContinuation;

public final class ContinuationBB extends BaseContinuation {

    public Object  entry;
    public Object  previous;
    public long  timestamp;
    public boolean  valid;
    public Object  result;
    public int  label;
    public final Pacer  owner;


    public ContinuationBB(Pacer owner, BaseContinuation completion) {
        super(completion);
        this.owner = owner;
    }


    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return owner.record(null, 0L, false, this);
    }
}
