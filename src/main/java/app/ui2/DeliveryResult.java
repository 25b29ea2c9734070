package app.ui2;

import net.talrofen.android.data.MessageDeliveryEntity;

/**
 * A delivery record with its flag, as the delivery list's buttons hand it on (EntityActionLambda,
 * DeliveryCallback). The same thing as MessageDeliveryStatus, which readers cast it to
 * (ListContentLambda reads its pending flag), so it extends that class.
 */
public final class DeliveryResult extends MessageDeliveryStatus {
    public DeliveryResult(MessageDeliveryEntity delivery, boolean pending) {
        super(delivery, pending);
    }
}
