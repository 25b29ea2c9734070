/*
 * Saved state for a suspended Dispatcher.updateDelivery call. It holds input, extra, and the
 * current and previous MessageDeliveryEntity values. invokeSuspend stores the resume value, sets
 * label's sign bit and calls updateDelivery(null, null, this).
 */
package app.dispatch;

import app.coroutines.BaseContinuation;
import net.talrofen.android.data.MessageDeliveryEntity;

public final class ContinuationG extends BaseContinuation {

    public Object  input;
    public Object  extra;
    public MessageDeliveryEntity  current;
    public MessageDeliveryEntity  previous;
    public Object  result;
    public int  label;
    public final Dispatcher  owner;


    public ContinuationG(Dispatcher owner, BaseContinuation completion) {
        super(completion);
        this.owner = owner;
    }


    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return owner.updateDelivery(null, null, this);
    }
}
