package app.directory;

/**
 * A packet forwarded in transport, kept so its proof can travel back: the interface it came in
 * on, the one it went out on, and when (entries expire after 8 minutes).
 */
public final class ReverseEntry {
    public final String receivedIface;
    public final String outboundIface;
    public final long timestamp;

    public ReverseEntry(String receivedIface, String outboundIface, long timestamp) {
        this.receivedIface = receivedIface;
        this.outboundIface = outboundIface;
        this.timestamp = timestamp;
    }
}
