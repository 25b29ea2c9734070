package app.directory;

/**
 * A known path to a destination, as learned from an announce: the next hop's transport id, the
 * hop count, and when it was learned (paths expire 7 days after that).
 */
public final class PathRecord {
    /** Transport id of the next hop, written into packets that travel over it. */
    public final byte[] publicKey;
    /** Hops to the destination; 1 means the destination is on a directly attached interface. */
    public final int hops;
    /** When the path was learned, in the transport's clock (ms). */
    public final long timestamp;
    /** The interface the announce came in on, which packets for the destination go out on. */
    public final String origin;

    public PathRecord(byte[] publicKey, int hops, long timestamp, String origin) {
        this.publicKey = publicKey;
        this.hops = hops;
        this.timestamp = timestamp;
        this.origin = origin;
    }

    /** A local destination needs no transport header: it is one hop away. */
    public boolean isLocal() {
        return hops <= 1;
    }
}
