/*
 * Pairs a non-null message delivery record with a pending flag, and checkNotNullParameter makes
 * the constructor reject a null delivery.
 */
package app.ui2;

import net.talrofen.android.data.MessageDeliveryEntity;

import app.check.Intrinsics;

public class MessageDeliveryStatus {
    public final MessageDeliveryEntity delivery;
    public final boolean pending;

    public MessageDeliveryStatus(MessageDeliveryEntity messageDeliveryEntity, boolean z) {
        Intrinsics.checkNotNullParameter(messageDeliveryEntity, "delivery");
        this.delivery = messageDeliveryEntity;
        this.pending = z;
    }
}
