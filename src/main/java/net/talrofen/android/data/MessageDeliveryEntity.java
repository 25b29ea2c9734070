package net.talrofen.android.data;

import java.util.Arrays;
import java.util.Objects;

/**
 * One delivery of a message over one channel (table message_deliveries): its state, retries,
 * expiry, hold, acknowledgement and custody. Nullable columns are boxed or may hold null.
 * reference is stored in msg_ref, text in text_preview and visitedJson in visited.
 */
public final class MessageDeliveryEntity {
    public final long id;

    public final String reference;

    public final Long ruleId;

    public final String channel;

    public final String status;

    public final int priority;

    public final byte[] payload;

    public final String text;

    public final int retries;

    public final int maxRetries;

    public final Long nextRetry;

    public final String lastError;

    public final String visitedJson;

    public final int ttlSeconds;

    public final Long expiresAt;

    public final int qosLevel;

    public final Long heldAt;

    public final long seqNum;

    public final String ackStatus;

    public final Long ackTimestamp;

    public final long createdAt;

    public final long updatedAt;

    public final String custodyStatus;

    public final String custodianHash;

    public final String bundleId;

    public final String recipient;

    public final String satRef;

    public final String origin;

    public MessageDeliveryEntity(long id, String reference, Long ruleId, String channel,
            String status, int priority, byte[] payload, String text, int retries, int maxRetries,
            Long nextRetry, String lastError, String visitedJson, int ttlSeconds, Long expiresAt,
            int qosLevel, Long heldAt, long seqNum, String ackStatus, Long ackTimestamp,
            long createdAt, long updatedAt, String custodyStatus, String custodianHash,
            String bundleId, String recipient, String satRef, String origin) {
        this.id = id;
        this.reference = reference;
        this.ruleId = ruleId;
        this.channel = channel;
        this.status = status;
        this.priority = priority;
        this.payload = payload;
        this.text = text;
        this.retries = retries;
        this.maxRetries = maxRetries;
        this.nextRetry = nextRetry;
        this.lastError = lastError;
        this.visitedJson = visitedJson;
        this.ttlSeconds = ttlSeconds;
        this.expiresAt = expiresAt;
        this.qosLevel = qosLevel;
        this.heldAt = heldAt;
        this.seqNum = seqNum;
        this.ackStatus = ackStatus;
        this.ackTimestamp = ackTimestamp;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.custodyStatus = custodyStatus;
        this.custodianHash = custodianHash;
        this.bundleId = bundleId;
        this.recipient = recipient;
        this.satRef = satRef;
        this.origin = origin;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MessageDeliveryEntity)) {
            return false;
        }
        MessageDeliveryEntity other = (MessageDeliveryEntity) o;
        return id == other.id
                && Objects.equals(reference, other.reference)
                && Objects.equals(ruleId, other.ruleId)
                && Objects.equals(channel, other.channel)
                && Objects.equals(status, other.status)
                && priority == other.priority
                && Arrays.equals(payload, other.payload)
                && Objects.equals(text, other.text)
                && retries == other.retries
                && maxRetries == other.maxRetries
                && Objects.equals(nextRetry, other.nextRetry)
                && Objects.equals(lastError, other.lastError)
                && Objects.equals(visitedJson, other.visitedJson)
                && ttlSeconds == other.ttlSeconds
                && Objects.equals(expiresAt, other.expiresAt)
                && qosLevel == other.qosLevel
                && Objects.equals(heldAt, other.heldAt)
                && seqNum == other.seqNum
                && Objects.equals(ackStatus, other.ackStatus)
                && Objects.equals(ackTimestamp, other.ackTimestamp)
                && createdAt == other.createdAt
                && updatedAt == other.updatedAt
                && Objects.equals(custodyStatus, other.custodyStatus)
                && Objects.equals(custodianHash, other.custodianHash)
                && Objects.equals(bundleId, other.bundleId)
                && Objects.equals(recipient, other.recipient)
                && Objects.equals(satRef, other.satRef)
                && Objects.equals(origin, other.origin);
    }

    @Override
    public int hashCode() {
        int hash = 0;
        hash = hash * 31 + Long.hashCode(id);
        hash = hash * 31 + Objects.hashCode(reference);
        hash = hash * 31 + Objects.hashCode(ruleId);
        hash = hash * 31 + Objects.hashCode(channel);
        hash = hash * 31 + Objects.hashCode(status);
        hash = hash * 31 + priority;
        hash = hash * 31 + Arrays.hashCode(payload);
        hash = hash * 31 + Objects.hashCode(text);
        hash = hash * 31 + retries;
        hash = hash * 31 + maxRetries;
        hash = hash * 31 + Objects.hashCode(nextRetry);
        hash = hash * 31 + Objects.hashCode(lastError);
        hash = hash * 31 + Objects.hashCode(visitedJson);
        hash = hash * 31 + ttlSeconds;
        hash = hash * 31 + Objects.hashCode(expiresAt);
        hash = hash * 31 + qosLevel;
        hash = hash * 31 + Objects.hashCode(heldAt);
        hash = hash * 31 + Long.hashCode(seqNum);
        hash = hash * 31 + Objects.hashCode(ackStatus);
        hash = hash * 31 + Objects.hashCode(ackTimestamp);
        hash = hash * 31 + Long.hashCode(createdAt);
        hash = hash * 31 + Long.hashCode(updatedAt);
        hash = hash * 31 + Objects.hashCode(custodyStatus);
        hash = hash * 31 + Objects.hashCode(custodianHash);
        hash = hash * 31 + Objects.hashCode(bundleId);
        hash = hash * 31 + Objects.hashCode(recipient);
        hash = hash * 31 + Objects.hashCode(satRef);
        hash = hash * 31 + Objects.hashCode(origin);
        return hash;
    }

    @Override
    public String toString() {
        return "MessageDeliveryEntity("
                + "id=" + id
                + ", reference=" + reference
                + ", ruleId=" + ruleId
                + ", channel=" + channel
                + ", status=" + status
                + ", priority=" + priority
                + ", payload=" + Arrays.toString(payload)
                + ", text=" + text
                + ", retries=" + retries
                + ", maxRetries=" + maxRetries
                + ", nextRetry=" + nextRetry
                + ", lastError=" + lastError
                + ", visitedJson=" + visitedJson
                + ", ttlSeconds=" + ttlSeconds
                + ", expiresAt=" + expiresAt
                + ", qosLevel=" + qosLevel
                + ", heldAt=" + heldAt
                + ", seqNum=" + seqNum
                + ", ackStatus=" + ackStatus
                + ", ackTimestamp=" + ackTimestamp
                + ", createdAt=" + createdAt
                + ", updatedAt=" + updatedAt
                + ", custodyStatus=" + custodyStatus
                + ", custodianHash=" + custodianHash
                + ", bundleId=" + bundleId
                + ", recipient=" + recipient
                + ", satRef=" + satRef
                + ", origin=" + origin + ")";
    }
}
