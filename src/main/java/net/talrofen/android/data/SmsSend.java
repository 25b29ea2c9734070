/*
 * Holds one multi-part SMS send as an object that cannot change after construction, with value
 * equality over its five fields. SmsPartReport rows match it through a shared `attempt`, and
 * SmsPartReportDao registers sends and looks them up by that value.
 */
package net.talrofen.android.data;

import M2.k_2;

import text.StringBuilderUtils;

import bits.BitUtils;

import internal.HashCombiner;

/**
 * One outbound SMS that was split across several parts. The declared part
 * count is kept so that parts which never reported can still be counted.
 *
 * `attempt` groups the part reports of one send.
 */
public final class SmsSend {
    public final String attempt;
    public final int parts;
    public final long messageId;
    public final long deliveryId;
    public final long createdAt;

    /**
     * The parameter order differs from the field order: the three longs `messageId`, `deliveryId`
     * and `createdAt` come first, then `attempt` and `parts`. Because of this, swapped longs in a
     * positional call compile without error.
     */
    public SmsSend(long messageId, long deliveryId, long createdAt, String attempt, int parts) {
        k_2.f(attempt, "attempt");
        this.attempt = attempt;
        this.parts = parts;
        this.messageId = messageId;
        this.deliveryId = deliveryId;
        this.createdAt = createdAt;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SmsSend)) {
            return false;
        }
        SmsSend send = (SmsSend) o;
        // Uses the same compare-in-order scheme as SmsPartReport, with `createdAt` as the final
        // test.
        if (!k_2.a(attempt, send.attempt)) {
            return false;
        }
        if (parts != send.parts) {
            return false;
        }
        if (messageId != send.messageId) {
            return false;
        }
        if (deliveryId != send.deliveryId) {
            return false;
        }
        return createdAt == send.createdAt;
    }

    @Override
    public final int hashCode() {
        // `attempt` is dereferenced directly, so it must be non-null. The last field, `createdAt`,
        // is added without scaling, and the field set matches the one equals uses.
        int hash = attempt.hashCode() * 31;
        hash = HashCombiner.mixInt(parts, hash, 31);
        hash = BitUtils.mixLong(messageId, hash, 31);
        hash = BitUtils.mixLong(deliveryId, hash, 31);
        return Long.hashCode(createdAt) + hash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("SmsSend(attempt=").append(attempt).append(", parts=").append(parts)
                .append(", messageId=").append(messageId).append(", deliveryId=").append(deliveryId)
                .append(", createdAt=");
        return StringBuilderUtils.endWithLong(createdAt, ")", builder);
    }
}
