/*
 * Re-runs DeliveryCard with the delivery, timestamp, three callbacks and default mask captured at
 * construction.
 */
package app.ui2;

import net.talrofen.android.data.MessageDeliveryEntity;

/* Restart lambda for the delivery card composable. */
public final class DeliveryRetryFunction implements L2.e_2 {
    public final MessageDeliveryEntity delivery;
    public final long timestamp;
    public final L2.a onRetry;
    public final L2.a onCancel;
    public final L2.a onDelete;
    public final int defaults;

    public DeliveryRetryFunction(MessageDeliveryEntity delivery, long timestamp, L2.a onRetry, L2.a onCancel,
            L2.a onDelete, int changed, int defaults) {
        this.delivery = delivery;
        this.timestamp = timestamp;
        this.onRetry = onRetry;
        this.onCancel = onCancel;
        this.onDelete = onDelete;
        // defaults is passed through to DeliveryCard unchanged on every call.
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        L.p_2 composer = (L.p_2) p1;
        ((Integer) p2).getClass();
        // The second argument is only required to be a non-null Integer. The flags come from
        // L.d_2.c0(1) instead.
        int changed = L.d_2.c0(1);
        L2.a onDelete = this.onDelete;
        int defaults = this.defaults;
        DeliveryActionsKt.DeliveryCard(this.delivery, timestamp, onRetry, onCancel, onDelete, composer, changed, defaults);
        return x2.n_2.a;
    }
}
