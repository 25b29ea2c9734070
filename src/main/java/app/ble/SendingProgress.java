package app.ble;

/** The firmware transfer's progress: {@code sent} of {@code total} bytes written to the updater. */
public final class SendingProgress extends ConnectState {
    public final int sent;
    public final int total;

    public SendingProgress(int sent, int total) {
        this.sent = sent;
        this.total = total;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof SendingProgress && ((SendingProgress) other).sent == this.sent
                && ((SendingProgress) other).total == this.total;
    }

    @Override
    public int hashCode() {
        return this.sent * 31 + this.total;
    }

    @Override
    public String toString() {
        return "SendingProgress(sent=" + this.sent + ", total=" + this.total + ")";
    }
}
