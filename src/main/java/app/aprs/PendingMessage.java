/*
 * Records an outgoing message to a station, with a mutable retry count, status and retry job
 * updated while it waits for an answer. Equality, hashing and toString cover all six fields,
 * including the mutable ones.
 */
package app.aprs;

import app.check.Intrinsics;
import app.coroutines.CoroutineJob;
import app.talrofen.util.HashUtils;
import internal.HashCombiner;

/** Tracks an outgoing message awaiting ACK/REJ. */
public final class PendingMessage {
    public final String to;
    public final String text;
    public final String msgId;
    public int retries;
    public MessageStatus status;
    public CoroutineJob retryJob;

    /**
     * Only msgId is null-checked; every new message starts PENDING with zero retries and no retry
     * job.
     */
    public PendingMessage(String to, String text, String msgId) {
        MessageStatus status = MessageStatus.PENDING;
        Intrinsics.checkNotNullParameter(msgId, "msgId");
        this.to = to;
        this.text = text;
        this.msgId = msgId;
        this.retries = 0;
        this.status = status;
        this.retryJob = null;
    }

    /**
     * Because retries, status and retryJob take part, an instance stops matching an earlier copy
     * once any of them changes, so it should not be mutated while kept as a key in a hash-based
     * collection.
     */
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof PendingMessage) {
                PendingMessage pendingMessage = (PendingMessage) o;
                if (Intrinsics.areEqual(this.to, pendingMessage.to) && Intrinsics.areEqual(this.text, pendingMessage.text) && Intrinsics.areEqual(this.msgId, pendingMessage.msgId) && this.retries == pendingMessage.retries && this.status == pendingMessage.status && Intrinsics.areEqual(this.retryJob, pendingMessage.retryJob)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Chains to, text, msgId, retries and status with a multiplier of 31, and a null retryJob adds
     * 0. to is dereferenced directly, so it must be non-null when hashing.
     */
    public final int hashCode() {

        int base = HashCombiner.combine(HashCombiner.combine(this.to.hashCode() * 31, 31, this.text), 31, this.msgId);
        int hash = HashUtils.combine(this.retries, base, 31);
        int result = (this.status.hashCode() + hash) * 31;
        CoroutineJob job = this.retryJob;
        int hashCode = result + (job == null ? 0 : job.hashCode());
        return hashCode;
    }

    public final String toString() {
        String to = this.to;
        String text = this.text;
        String msgId = this.msgId;
        int retries = this.retries;
        MessageStatus status = this.status;
        CoroutineJob retryJob = this.retryJob;
        StringBuilder builder = new StringBuilder("PendingMessage(to=");
        builder.append(to);
        builder.append(", text=");
        builder.append(text);
        builder.append(", msgId=");
        builder.append(msgId);
        builder.append(", retries=");
        builder.append(retries);
        builder.append(", status=");
        builder.append(status);
        builder.append(", retryJob=");
        builder.append(retryJob);
        builder.append(")");
        return builder.toString();
    }
}
