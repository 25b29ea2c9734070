package app.directory;

import java.util.HashMap;

/**
 * A tunnel (Transport.tunnels, keyed by tunnel id hex): the interface it runs over, the paths
 * learned through it, and when it expires.
 */
public final class TimedQueue {
    public final String iface;
    public final HashMap paths = new HashMap();
    public long expiresAt;

    public TimedQueue(String iface, long expiresAt) {
        this.iface = iface;
        this.expiresAt = expiresAt;
    }
}
