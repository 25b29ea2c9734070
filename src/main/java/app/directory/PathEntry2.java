/*
 * Records one routing path to destHash: hop count, the interface it arrived on and the one to send
 * through, interface mode, timestamp, and a mutable expiry and validated flag.
 */
package app.directory;

public final class PathEntry2 {
    public final byte[] destHash;
    public final int hops;
    public final int interfaceMode;
    public final String nextHopIface;
    public final String receivedIface;
    public final long timestamp;
    public long expiresAt;
    public boolean validated = false;

    public PathEntry2(long expiresAt, byte[] nextHop, String nextHopIface, int hops, String receivedIface, int interfaceMode, byte[] destHash, long timestamp) {
        this.expiresAt = expiresAt;
        this.nextHopIface = nextHopIface;
        this.hops = hops;
        this.receivedIface = receivedIface;
        this.interfaceMode = interfaceMode;
        this.destHash = destHash;
        this.timestamp = timestamp;
    }
}
