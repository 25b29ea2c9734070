/*
 * Saved state for a suspended Outbox.deliver call. It holds an item, payload text, id, kind,
 * status and update time beside result and label. invokeSuspend stores the resume value, sets
 * label's sign bit and calls deliver(null, this).
 */
package app.dispatch;

import app.coroutines.BaseContinuation;

public final class ContinuationE0 extends BaseContinuation {

    public int  label;
    public Object  item;
    public Object  payloadText;
    public String  id;
    public String  kind;
    public String  status;
    public long  updatedAt;
    public Object  result;
    public final Outbox  owner;


    public ContinuationE0(Outbox owner, BaseContinuation completion) {
        super(completion);
        this.owner = owner;
    }


    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return owner.deliver(null, this);
    }
}
