/*
 * Holds the suspended state of SosManager.recordDelivery, keeping the manager, SosState, delivery
 * entity and phone across a suspension. Each resumption stores the incoming value and calls
 * recordDelivery again with this frame.
 */
package app.sos;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import net.talrofen.android.data.MessageDeliveryEntity;

public final class DeliveryContinuation extends ContinuationImpl {
    public SosManager owner;
    public SosState sosState;
    public MessageDeliveryEntity entity;
    public String phone;
    public Object result;
    public int label;
    public final SosManager owner2;

    public DeliveryContinuation(SosManager owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner2 = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit is the resume marker, telling recordDelivery this frame is being resumed
        // rather than passed in fresh.
        this.label |= Integer.MIN_VALUE;
        return this.owner2.recordDelivery(null, null, this);
    }
}
