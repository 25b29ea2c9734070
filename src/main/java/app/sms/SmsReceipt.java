/*
 * Immutable pair of a message id and a delivery id. A constructor bit mask can set either id to
 * -1.
 */
package app.sms;

public final class SmsReceipt {
    public final long deliveryId;
    public final long messageId;

    /**
     * Example: new SmsReceipt(5, 9, 2) keeps messageId 5 and sets deliveryId to -1. A mask of 3
     * makes both ids -1, and bits above 2 have no effect.
     */
    public SmsReceipt(long messageId, long deliveryId, int defaults) {
        // Each set bit of the mask replaces the matching id with -1
        long resolvedMessageId = (defaults & 1) != 0 ? -1L : messageId;
        long resolvedDeliveryId = (defaults & 2) != 0 ? -1L : deliveryId;
        this.messageId = resolvedMessageId;
        this.deliveryId = resolvedDeliveryId;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SmsReceipt)) {
            return false;
        }
        SmsReceipt smsReceipt = (SmsReceipt) obj;
        if (this.messageId != smsReceipt.messageId) {
            return false;
        }
        return this.deliveryId == smsReceipt.deliveryId;
    }

    public final int hashCode() {
        // The hash is deliveryId's hash plus 31 times messageId's hash. Swapping the two ids
        // therefore usually changes it.
        return Long.hashCode(this.deliveryId) + Long.hashCode(this.messageId) * 31;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("SmsReceipt(messageId=");
        sb.append(this.messageId);
        sb.append(", deliveryId=");
        return T3.m1_2.h(this.deliveryId, ")", sb);
    }
}
