/*
 * Holds an immutable record of one hub operation. It carries its opId, mid and recipient, a
 * messageId, the submission text, and five timestamps for expiry, creation, publishing and replay.
 * Equality and hashing use all ten fields.
 */
package app.relay;

public final class HubOperation {
    public final long createdAt;
    public final long expiresAt;
    public final String mid;
    public final long messageId;
    public final String opId;
    public final long publishedAt;
    public final String recipient;
    public final long replayAt;
    public final long replayGivenUpAt;
    public final String submission;

    /**
     * The four String arguments first go to M2.k_2.f with their names. The six longs are stored
     * unchecked, so zero or negative times pass through as given.
     */
    public HubOperation(String opId, String mid, String recipient, long messageId, long expiresAt, long createdAt, String submission, long publishedAt, long replayAt, long replayGivenUpAt) {
        M2.k_2.f(opId, "opId");
        M2.k_2.f(mid, "mid");
        M2.k_2.f(recipient, "recipient");
        M2.k_2.f(submission, "submission");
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

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HubOperation)) {
            return false;
        }
        HubOperation that = (HubOperation) other;
        // Every long takes part in the comparison, so two operations with the same opId but a
        // different replayAt are not equal.
        return M2.k_2.a(this.opId, that.opId) && M2.k_2.a(this.mid, that.mid) && M2.k_2.a(this.recipient, that.recipient) && this.messageId == that.messageId && this.expiresAt == that.expiresAt && this.createdAt == that.createdAt && M2.k_2.a(this.submission, that.submission) && this.publishedAt == that.publishedAt && this.replayAt == that.replayAt && this.replayGivenUpAt == that.replayGivenUpAt;
    }

    @Override
    public final int hashCode() {
        // Uses the same 31-multiplier fold as the other records, from opId through
        // replayGivenUpAt. Each string is hashed directly, so none may be null when this runs.
        int result = this.opId.hashCode();
        return (((((((((((((((((result * 31) + this.mid.hashCode()) * 31) + this.recipient.hashCode()) * 31) + Long.hashCode(this.messageId)) * 31) + Long.hashCode(this.expiresAt)) * 31) + Long.hashCode(this.createdAt)) * 31) + this.submission.hashCode()) * 31) + Long.hashCode(this.publishedAt)) * 31) + Long.hashCode(this.replayAt)) * 31) + Long.hashCode(this.replayGivenUpAt);
    }

    @Override
    public final String toString() {
        // Printed under the label HubOp, with the full submission string.
        return "HubOp(opId=" + this.opId + ", mid=" + this.mid + ", recipient=" + this.recipient + ", messageId=" + this.messageId + ", expiresAt=" + this.expiresAt + ", createdAt=" + this.createdAt + ", submission=" + this.submission + ", publishedAt=" + this.publishedAt + ", replayAt=" + this.replayAt + ", replayGivenUpAt=" + this.replayGivenUpAt + ")";
    }
}
