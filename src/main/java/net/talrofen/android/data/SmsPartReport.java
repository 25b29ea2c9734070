/*
 * Holds the report for one part of a multi-part SMS send as an object that cannot change after
 * construction, with value equality, hashing and a readable form over all seven fields. Reports
 * are tied to their send through `attempt`, which an SmsSend with the same attempt also carries.
 * SmsPartReportDao stores these objects and reads them back.
 */
package net.talrofen.android.data;

import M2.k_2;

import text.StringBuilderUtils;

import bits.BitUtils;

import internal.HashCombiner;

import app.talrofen.util.HashUtils;

/**
 * The delivery report for one part of an outbound SMS that was split into
 * several parts.
 *
 * `attempt` groups the parts of one send (see {@link SmsSend}).
 */
public final class SmsPartReport {
    public final String attempt;
    public final int part;
    public final int parts;
    public final long messageId;
    public final long deliveryId;
    public final String state;
    public final long updatedAt;

    public SmsPartReport(String attempt, int part, int parts, long messageId, long deliveryId, String state,
            long updatedAt) {
        // `attempt` and `state` go through k_2.f with their own names. The numeric fields are
        // stored as given, and `part` is not checked against `parts`.
        k_2.f(attempt, "attempt");
        k_2.f(state, "state");
        this.attempt = attempt;
        this.part = part;
        this.parts = parts;
        this.messageId = messageId;
        this.deliveryId = deliveryId;
        this.state = state;
        this.updatedAt = updatedAt;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SmsPartReport)) {
            return false;
        }
        SmsPartReport report = (SmsPartReport) o;
        // Fields are compared in declaration order, and the first difference returns false.
        // `attempt` and `state` go through k_2.a; the numbers use ==.
        if (!k_2.a(attempt, report.attempt)) {
            return false;
        }
        if (part != report.part) {
            return false;
        }
        if (parts != report.parts) {
            return false;
        }
        if (messageId != report.messageId) {
            return false;
        }
        if (deliveryId != report.deliveryId) {
            return false;
        }
        if (!k_2.a(state, report.state)) {
            return false;
        }
        return updatedAt == report.updatedAt;
    }

    @Override
    public final int hashCode() {
        // `attempt.hashCode()` is called directly, so `attempt` must be non-null by here. Every
        // field that equals compares also feeds this hash. A field added to one of them must be
        // added to the other, or equal reports stop hashing alike.
        int hash = attempt.hashCode() * 31;
        hash = HashCombiner.mixInt(part, hash, 31);
        hash = HashCombiner.mixInt(parts, hash, 31);
        hash = BitUtils.mixLong(messageId, hash, 31);
        hash = HashUtils.mixString(BitUtils.mixLong(deliveryId, hash, 31), 31, state);
        // The hash of `updatedAt` is added last without scaling. Long.hashCode folds the high half
        // into the low half; for example, 0x100000001L gives 1 ^ 1 = 0.
        return Long.hashCode(updatedAt) + hash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("SmsPartReport(attempt=").append(attempt).append(", part=")
                .append(part).append(", parts=").append(parts).append(", messageId=").append(messageId)
                .append(", deliveryId=").append(deliveryId).append(", state=").append(state)
                .append(", updatedAt=");
        return StringBuilderUtils.endWithLong(updatedAt, ")", builder);
    }
}
