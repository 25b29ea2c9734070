/*
 * Immutable record of an operation this device submitted, linking the op id and mid to the
 * recipient and the local message id. It also holds the operation's expiry and creation times, the
 * submission text, and three lifecycle times: published, replay and replay given up. These three
 * are plain longs with no separate unset flag. equals, hashCode and toString cover all ten fields
 * in declaration order.
 */
package net.talrofen.android.data;

import bits.BitUtils;

import java.util.Objects;

import app.ui2.TextHelpers;

import app.talrofen.util.HashUtils;

/**
 * One operation this device submitted to the hub.
 */
public final class HubOpEntity {

    public final String opId;

    public final String mid;

    public final String recipient;

    public final long messageId;

    public final long expiresAt;

    public final long createdAt;

    public final String submission;

    public final long publishedAt;

    public final long replayAt;

    public final long replayGivenUpAt;

    /**
     * Stores the arguments unchecked and in order; because every field is final, a changed
     * lifecycle time means building a new instance.
     */
    public HubOpEntity(String opId, String mid, String recipient, long messageId, long expiresAt, long createdAt,
            String submission, long publishedAt, long replayAt, long replayGivenUpAt) {
        this.opId = opId;
        this.mid = mid;
        this.recipient = recipient;
        this.messageId = messageId;
        this.expiresAt = expiresAt;
        this.createdAt = createdAt;
        this.submission = submission;
        this.publishedAt = publishedAt;
        this.replayAt = replayAt;
        this.replayGivenUpAt = replayGivenUpAt;
    }

    /**
     * Equal only when all ten fields match; string fields use Objects.equals, so a null matches
     * only a null.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HubOpEntity)) {
            return false;
        }
        HubOpEntity entity = (HubOpEntity) other;
        if (!Objects.equals(opId, entity.opId)) {
            return false;
        }
        if (!Objects.equals(mid, entity.mid)) {
            return false;
        }
        if (!Objects.equals(recipient, entity.recipient)) {
            return false;
        }
        if (messageId != entity.messageId) {
            return false;
        }
        if (expiresAt != entity.expiresAt) {
            return false;
        }
        if (createdAt != entity.createdAt) {
            return false;
        }
        if (!Objects.equals(submission, entity.submission)) {
            return false;
        }
        if (publishedAt != entity.publishedAt) {
            return false;
        }
        if (replayAt != entity.replayAt) {
            return false;
        }
        return replayGivenUpAt == entity.replayGivenUpAt;
    }

    @Override
    public final int hashCode() {
        // Starts from opId's hash times 31, so opId must be non-null for hashing, then folds mid,
        // recipient and the long fields in declaration order with the factor 31.
        int hash = HashUtils.mixString(HashUtils.mixString(opId.hashCode() * 31, 31, mid), 31, recipient);
        int withMessageId = BitUtils.mixLong(messageId, hash, 31);
        int withExpiry = BitUtils.mixLong(expiresAt, withMessageId, 31);
        int withSubmission = HashUtils.mixString(BitUtils.mixLong(createdAt, withExpiry, 31), 31, submission);
        int withPublished = BitUtils.mixLong(publishedAt, withSubmission, 31);
        int withReplay = BitUtils.mixLong(replayAt, withPublished, 31);
        // replayGivenUpAt is added last without a multiply; Long.hashCode of 0 is 0, so an op with
        // that field at 0 hashes to the folded value of the other nine fields.
        return Long.hashCode(replayGivenUpAt) + withReplay;
    }

    @Override
    public final String toString() {
        // Lists every field in declaration order; replayGivenUpAt and the closing parenthesis are
        // passed to the helper on the next line.
        StringBuilder builder = new StringBuilder("HubOpEntity(opId=").append(opId).append(", mid=").append(mid)
                .append(", recipient=").append(recipient).append(", messageId=").append(messageId)
                .append(", expiresAt=").append(expiresAt).append(", createdAt=").append(createdAt)
                .append(", submission=").append(submission).append(", publishedAt=").append(publishedAt)
                .append(", replayAt=").append(replayAt).append(", replayGivenUpAt=");
        return TextHelpers.appendLongAndFinish(replayGivenUpAt, ")", builder);
    }
}
