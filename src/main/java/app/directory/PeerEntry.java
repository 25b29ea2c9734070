/*
 * Mutable record of a discovered peer. Its lastHeardMs is refreshed by the discovery and data
 * loops while they hold AutoInterface.lock.
 */
package app.directory;

import java.net.Inet6Address;

public final class PeerEntry {
    public final Inet6Address address;
    public final String device;
    public long lastHeardMs;
    public long counter;

    public PeerEntry(Inet6Address address, String device, long lastHeardMs) {
        this.address = address;
        this.device = device;
        this.lastHeardMs = lastHeardMs;
        this.counter = 0L;
    }
}
