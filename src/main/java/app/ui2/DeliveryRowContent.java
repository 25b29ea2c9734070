/*
 * Item content for a list of message deliveries. For each index it looks up the
 * MessageDeliveryEntity, builds a retry click handler bound to that delivery, and draws the row
 * with DeliveryActionsKt.DeliveryRow using the shared timestamp.
 */
package app.ui2;

import java.util.List;

import net.talrofen.android.data.MessageDeliveryEntity;

public final class DeliveryRowContent extends M2.l_2 implements L2.g_2 {
    public final List deliveries;
    public final long timestamp;
    public final L2.c_2 onRetry;

    public DeliveryRowContent(List deliveries, long timestamp, L2.c_2 onRetry) {
        super(4);
        this.deliveries = deliveries;
        this.timestamp = timestamp;
        this.onRetry = onRetry;
    }

    @Override
    public final Object c(Object p1, Object p2, Object p3, Object p4) {
        t.b_2 itemScope = (t.b_2) p1;
        int index = ((Number) p2).intValue();
        L.p_2 composer = (L.p_2) p3;
        int changed = ((Number) p4).intValue();
        int dirty;
        if ((changed & 6) == 0) {
            // Only when changed has both bit 2 and bit 4 clear does composer.f(itemScope) decide
            // whether 4 or 2 is added.
            dirty = (composer.f(itemScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Skip when nothing relevant changed and the composer allows it.
        if ((((changed & 0x30) == 0 ? dirty | (composer.d(index) ? 32 : 16) : dirty) & 0x93) == 146 && composer.B()) {
            composer.O();
        } else {
            MessageDeliveryEntity delivery = (MessageDeliveryEntity) this.deliveries.get(index);
            composer.T(838405870);
            composer.T(-1635521148);
            L2.c_2 onRetry = this.onRetry;
            // The handler is rebuilt when onRetry or the delivery has changed, or when the slot
            // holds L.l_2.a. A click therefore always targets the delivery currently at this
            // index.
            boolean inputsChanged = composer.f(onRetry) | composer.h(delivery);
            Object cached = composer.K();
            if (inputsChanged || cached == L.l_2.a) {
                cached = new SendActionLambda(onRetry, delivery, 0);
                composer.d0(cached);
            }
            L2.a onClick = (L2.a) cached;
            composer.p(false);
            DeliveryActionsKt.DeliveryRow(delivery, this.timestamp, onClick, null, null, composer, 0, 24);
            composer.p(false);
        }
        return x2.n_2.a;
    }
}
