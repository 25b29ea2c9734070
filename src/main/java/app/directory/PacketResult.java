package app.directory;

/** Outcome of a sent packet: proven by the receiver (success) or timed out, with the round trip. */
public final class PacketResult {
    /** Milliseconds from sending to the proof; 0 when no proof came. */
    public final long rtt;
    public final boolean success;

    public PacketResult(long rtt, boolean success) {
        this.rtt = rtt;
        this.success = success;
    }
}
