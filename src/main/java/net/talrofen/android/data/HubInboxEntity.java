/*
 * Immutable record of one inbox entry received through the hub: an origin with an op id and a mid,
 * the recipient and content type, two expiry times, a content digest, the local message id, a
 * commit time and two flags. HubMsgDao looks these up by origin plus opId or by origin plus mid.
 * equals, hashCode and toString all walk the twelve fields in the same declaration order, so two
 * entries built from the same values are equal and hash alike.
 */
package net.talrofen.android.data;

import bits.BitUtils;

import java.util.Objects;

import app.talrofen.util.HashUtils;

public final class HubInboxEntity {
    public final String origin;

    public final String opId;

    public final String mid;

    public final String recipient;

    public final String contentType;

    public final long midExpiresAt;

    public final long expiresAt;

    public final String contentSha256;

    public final long messageId;

    public final long committedAt;

    public final boolean withinSkew;

    public final boolean unjudged;

    /**
     * Arguments are stored as given, in parameter order, with no checks; null strings are accepted
     * here even though hashCode later needs a non-null origin.
     */
    public HubInboxEntity(String origin, String opId, String mid, String recipient, String contentType,
            long midExpiresAt, long expiresAt, String contentSha256, long messageId, long committedAt,
            boolean withinSkew, boolean unjudged) {
        this.origin = origin;
        this.opId = opId;
        this.mid = mid;
        this.recipient = recipient;
        this.contentType = contentType;
        this.midExpiresAt = midExpiresAt;
        this.expiresAt = expiresAt;
        this.contentSha256 = contentSha256;
        this.messageId = messageId;
        this.committedAt = committedAt;
        this.withinSkew = withinSkew;
        this.unjudged = unjudged;
    }

    /**
     * Every field must match, and the first mismatch returns false without checking the rest;
     * string fields go through Objects.equals, so two nulls count as equal.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HubInboxEntity)) {
            return false;
        }
        HubInboxEntity entity = (HubInboxEntity) other;
        if (!Objects.equals(origin, entity.origin)) {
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
        if (!Objects.equals(contentType, entity.contentType)) {
            return false;
        }
        if (midExpiresAt != entity.midExpiresAt) {
            return false;
        }
        if (expiresAt != entity.expiresAt) {
            return false;
        }
        if (!Objects.equals(contentSha256, entity.contentSha256)) {
            return false;
        }
        if (messageId != entity.messageId) {
            return false;
        }
        if (committedAt != entity.committedAt) {
            return false;
        }
        if (withinSkew != entity.withinSkew) {
            return false;
        }
        return unjudged == entity.unjudged;
    }

    @Override
    public final int hashCode() {
        // Seeds with origin's own hash times 31, then folds opId, mid, recipient and contentType
        // in that order. origin is dereferenced directly, so an entity with a null origin throws
        // here, while the other strings are handed to the helper.
        int hash = HashUtils.mixString(HashUtils.mixString(HashUtils.mixString(
                HashUtils.mixString(origin.hashCode() * 31, 31, opId), 31, mid), 31, recipient), 31, contentType);
        // The long fields and the digest follow in the order equals checks them, each step passing
        // the running value and the factor 31 to a helper.
        int withMidExpiry = BitUtils.mixLong(midExpiresAt, hash, 31);
        int withSha = HashUtils.mixString(BitUtils.mixLong(expiresAt, withMidExpiry, 31), 31, contentSha256);
        int withMessageId = BitUtils.mixLong(messageId, withSha, 31);
        int withSkew = BitUtils.mixBoolean(BitUtils.mixLong(committedAt, withMessageId, 31), 31, withinSkew);
        // The last flag is added without another multiply: Boolean.hashCode gives 1231 for true
        // and 1237 for false, so two entities differing only in unjudged hash 6 apart.
        return Boolean.hashCode(unjudged) + withSkew;
    }

    @Override
    public final String toString() {
        return "HubInboxEntity(origin=" + origin + ", opId=" + opId + ", mid=" + mid + ", recipient=" + recipient
                + ", contentType=" + contentType + ", midExpiresAt=" + midExpiresAt + ", expiresAt=" + expiresAt
                + ", contentSha256=" + contentSha256 + ", messageId=" + messageId + ", committedAt=" + committedAt
                + ", withinSkew=" + withinSkew + ", unjudged=" + unjudged + ")";
    }
}
