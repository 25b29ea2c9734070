package app.directory;

/** The transport's packet counters, updated under the transport's lock. */
public final class LinkStats {
    public long packetsIn;
    public long packetsOut;
    public long rebroadcasts;
}
