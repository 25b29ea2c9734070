package app.directory;

import java.util.List;

/**
 * An announce rebroadcast, built under the transport's lock and sent after it: the packet bytes,
 * the target interfaces (null: every interface), the announced destination and the interface the
 * announce came in on.
 */
public final class Rebroadcast {
    public final byte[] raw;
    public final List targets;
    public final byte[] destHash;
    public final String receivedFrom;

    public Rebroadcast(byte[] raw, List targets, byte[] destHash, String receivedFrom) {
        this.raw = raw;
        this.targets = targets;
        this.destHash = destHash;
        this.receivedFrom = receivedFrom;
    }
}
