/*
 * A SendResult that carries only a messageId.
 */
package app.relay;


public final class QueuedResult extends SendResult {
    public final long messageId;

    public QueuedResult(long messageId) {
        this.messageId = messageId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Two results are equal exactly when both are QueuedResult with the same messageId. The
        // hash is Long.hashCode of that id, so messageId 42 hashes to 42.
        return (other instanceof QueuedResult) && this.messageId == ((QueuedResult) other).messageId;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.messageId);
    }

    @Override
    public final String toString() {
        return "Queued(messageId=" + this.messageId + ")";
    }
}
