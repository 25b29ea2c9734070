package app.directory;

/**
 * An announce waiting for rebroadcast (Transport.announceTable, keyed by destination hex): the
 * announce, its signed payload and context flag, the hops it arrived with, the interface it came
 * in on, the interface a path response goes to (empty: all), when the next retry is due and how
 * many were sent.
 */
public final class AnnounceEntry {
    public final Announce announce;
    public final byte[] payload;
    public final int contextFlag;
    public final int hops;
    public final String receivedFrom;
    public final String targetIface;
    public final boolean pathResponse;
    public long retransmitAt;
    public int retries;

    public AnnounceEntry(Announce announce, byte[] payload, int contextFlag, int hops, String receivedFrom,
                         String targetIface, boolean pathResponse, long retransmitAt) {
        this.announce = announce;
        this.payload = payload;
        this.contextFlag = contextFlag;
        this.hops = hops;
        this.receivedFrom = receivedFrom;
        this.targetIface = targetIface;
        this.pathResponse = pathResponse;
        this.retransmitAt = retransmitAt;
    }
}
