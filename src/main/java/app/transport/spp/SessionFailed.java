/*
 * Session result carrying the moStatus of a failed session; two failures are equal when their
 * moStatus values match.
 */
package app.transport.spp;

public final class SessionFailed extends SessionResult {
    public final int moStatus;
    public SessionFailed(int moStatus) {
        this.moStatus = moStatus;
    }
    @Override
    final public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SessionFailed)) return false;
        SessionFailed that = (SessionFailed) other;
        return this.moStatus == that.moStatus;
    }
    @Override
    final public int hashCode() {
        // An Integer hashes to its own value, so moStatus 32 hashes to 32.
        return ((Integer) this.moStatus).hashCode();
    }
    @Override
    final public String toString() {
        return "SessionFailed(moStatus=" + this.moStatus + ")";
    }
}
