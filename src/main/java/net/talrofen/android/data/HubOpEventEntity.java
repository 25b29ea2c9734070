/*
 * Immutable record of one event in a submitted operation's lifecycle chain. It holds the event's
 * own id, the op, mid and recipient it belongs to, a revision number, several descriptive strings,
 * a validity flag and the local receipt time. The event time at is kept as a string while
 * receivedAt is a long, so the two cannot be compared without parsing. HubMsgDao reads these back
 * by op id or by event id, and HubOpMissingEntity names event ids that are absent from a chain.
 * All fifteen fields take part in equals, hashCode and toString in declaration order.
 */
package net.talrofen.android.data;

import bits.BitUtils;

import hashing.HashCombiner;

import java.util.Objects;

import app.ui2.TextHelpers;

import app.talrofen.util.HashUtils;

/**
 * One lifecycle event in an operation's chain.
 */
public final class HubOpEventEntity {

    public final String eventId;

    public final String opId;

    public final String mid;

    public final String recipient;

    public final int rev;

    public final String cls;

    public final String kind;

    public final String reason;

    public final String authority;

    public final String scope;

    public final String detail;

    public final String at;

    public final String source;

    public final boolean valid;

    public final long receivedAt;

    /**
     * Takes all fifteen values unchecked; any string may be null except eventId, which hashCode
     * dereferences.
     */
    public HubOpEventEntity(String eventId, String opId, String mid, String recipient, int rev, String cls,
            String kind, String reason, String authority, String scope, String detail, String at, String source,
            boolean valid, long receivedAt) {
        this.eventId = eventId;
        this.opId = opId;
        this.mid = mid;
        this.recipient = recipient;
        this.rev = rev;
        this.cls = cls;
        this.kind = kind;
        this.reason = reason;
        this.authority = authority;
        this.scope = scope;
        this.detail = detail;
        this.at = at;
        this.source = source;
        this.valid = valid;
        this.receivedAt = receivedAt;
    }

    /**
     * Compares each field in order and stops at the first difference; the twelve string fields use
     * Objects.equals, so a null matches only a null.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HubOpEventEntity)) {
            return false;
        }
        HubOpEventEntity entity = (HubOpEventEntity) other;
        if (!Objects.equals(eventId, entity.eventId)) {
            return false;
        }
        if (!Objects.equals(opId, entity.opId)) {
            return false;
        }
        if (!Objects.equals(mid, entity.mid)) {
            return false;
        }
        if (!Objects.equals(recipient, entity.recipient)) {
            return false;
        }
        if (rev != entity.rev) {
            return false;
        }
        if (!Objects.equals(cls, entity.cls)) {
            return false;
        }
        if (!Objects.equals(kind, entity.kind)) {
            return false;
        }
        if (!Objects.equals(reason, entity.reason)) {
            return false;
        }
        if (!Objects.equals(authority, entity.authority)) {
            return false;
        }
        if (!Objects.equals(scope, entity.scope)) {
            return false;
        }
        if (!Objects.equals(detail, entity.detail)) {
            return false;
        }
        if (!Objects.equals(at, entity.at)) {
            return false;
        }
        if (!Objects.equals(source, entity.source)) {
            return false;
        }
        if (valid != entity.valid) {
            return false;
        }
        return receivedAt == entity.receivedAt;
    }

    @Override
    public final int hashCode() {
        // Seeds with eventId's hash times 31, then folds opId, mid and recipient with the factor
        // 31.
        int hash = HashUtils.mixString(HashUtils.mixString(HashUtils.mixString(eventId.hashCode() * 31, 31, opId),
                31, mid), 31, recipient);
        // Continues with rev through the int helper, then the eight strings cls through source,
        // then valid; each step takes the running value and the factor 31.
        int withValid = BitUtils.mixBoolean(HashUtils.mixString(HashUtils.mixString(HashUtils.mixString(
                HashUtils.mixString(HashUtils.mixString(HashUtils.mixString(HashUtils.mixString(HashUtils.mixString(
                        HashCombiner.mixInt(rev, hash, 31), 31, cls), 31, kind), 31, reason), 31, authority), 31,
                        scope), 31, detail), 31, at), 31, source), 31, valid);
        // receivedAt enters last by plain addition of Long.hashCode, which XORs its high and low
        // 32 bits; for example, 5000 contributes 5000 because its high half is zero.
        return Long.hashCode(receivedAt) + withValid;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("HubOpEventEntity(eventId=").append(eventId).append(", opId=")
                .append(opId).append(", mid=").append(mid).append(", recipient=").append(recipient)
                .append(", rev=").append(rev).append(", cls=").append(cls).append(", kind=").append(kind)
                .append(", reason=").append(reason).append(", authority=").append(authority).append(", scope=")
                .append(scope).append(", detail=").append(detail).append(", at=").append(at).append(", source=")
                .append(source).append(", valid=").append(valid).append(", receivedAt=");
        return TextHelpers.appendLongAndFinish(receivedAt, ")", builder);
    }
}
