/*
 * Saved state for a suspended Dispatcher.recordDelivery call, with one MessageDeliveryEntity
 * field. invokeSuspend stores the resume value, sets label's sign bit and calls recordDelivery
 * with four null arguments and itself.
 */
package app.dispatch;

import app.coroutines.BaseContinuation;
import net.talrofen.android.data.MessageDeliveryEntity;

public final class ContinuationF2 extends BaseContinuation {

    public MessageDeliveryEntity  delivery;
    public Object  result;
    public int  label;
    public final Dispatcher  owner;


    public ContinuationF2(Dispatcher owner, BaseContinuation completion) {
        super(completion);
        this.owner = owner;
    }


    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return owner.recordDelivery(null, null, null, null, this);
    }
}
