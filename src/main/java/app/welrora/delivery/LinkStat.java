package app.welrora.delivery;

/** One LXMF delivery peer heard by announce, as the connections screen lists it (LxmRouter.getDeliveryPeers). */
public final class LinkStat {
    /** Destination hash, hex. */
    public final String hash;
    /** Display name from the announce's app data. */
    public final String name;
    public final int stampCost;
    public final int hops;
    /** Interface the announce came in on. */
    public final String iface;
    /** When the peer was last seen (ms, 0 when unknown); the list sorts on it, latest first. */
    public final long rank;
    public final boolean hasRatchet;

    public LinkStat(String hash, String name, int stampCost, int hops, String iface, long rank, boolean hasRatchet) {
        this.hash = hash;
        this.name = name;
        this.stampCost = stampCost;
        this.hops = hops;
        this.iface = iface;
        this.rank = rank;
        this.hasRatchet = hasRatchet;
    }
}
