/*
 * Identifies an operation by three strings, opId, mid and recipient, and gives it value equality
 * over exactly those. OperationMatcher.matches compares an event's three identifiers against these
 * fields.
 */
package app.relay;

public final class Operation {
    public final String mid;
    public final String opId;
    public final String recipient;

    public Operation(String opId, String mid, String recipient) {
        M2.k_2.f(opId, "opId");
        M2.k_2.f(mid, "mid");
        M2.k_2.f(recipient, "recipient");
        this.opId = opId;
        this.mid = mid;
        this.recipient = recipient;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Operation)) {
            return false;
        }
        Operation that = (Operation) other;
        return M2.k_2.a(this.opId, that.opId) && M2.k_2.a(this.mid, that.mid) && M2.k_2.a(this.recipient, that.recipient);
    }

    @Override
    public final int hashCode() {
        int result = this.opId.hashCode();
        // Folds as ((opId * 31) + mid) * 31 + recipient. With opId "a", mid "b" and recipient "c",
        // this gives (97 * 31 + 98) * 31 + 99 = 96354.
        return (((result * 31) + this.mid.hashCode()) * 31) + this.recipient.hashCode();
    }

    @Override
    public final String toString() {
        return "Operation(opId=" + this.opId + ", mid=" + this.mid + ", recipient=" + this.recipient + ")";
    }
}
