package app.ui2;

import net.talrofen.android.data.MessageDeliveryEntity;

/**
 * A remembered click action of a delivery row (kind 0): hands the row's delivery to the list's
 * retry callback.
 */
public final class SendActionLambda implements L2.a {
    public final int kind;
    public final L2.c_2 onDelivery;
    public final MessageDeliveryEntity delivery;

    public SendActionLambda(L2.c_2 onDelivery, MessageDeliveryEntity delivery, int kind) {
        this.kind = kind;
        this.onDelivery = onDelivery;
        this.delivery = delivery;
    }

    @Override
    public Object invoke() {
        this.onDelivery.invoke(this.delivery);
        return kotlin.Unit.INSTANCE;
    }
}
