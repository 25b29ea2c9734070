/*
 * Holds one route to a destination hash via a next hop on a named egress interface, with hop
 * count, cost, creation and expiry times, and a metric that ranks routes; its identity is
 * destination plus interface only.
 */
package app.mesh.rns;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

/** A single route entry. */
public final class RouteEntry {
    public final byte[] destHash;
    public final byte[] nextHop;
    public final String egressInterface;
    public final int hops;
    public final int costCents;
    public final long createdAt;
    public long lastSeen;
    public long expiresAt;

    public RouteEntry(
            final byte[] destHash,
            final byte[] nextHop,
            final String egressInterface,
            final int hops,
            final int costCents,
            final long expiresAt) {
        // The clock is read twice, so createdAt and lastSeen can differ by a millisecond.
        final long now = System.currentTimeMillis();
        final long seen = System.currentTimeMillis();
        this.destHash = destHash;
        this.nextHop = nextHop;
        this.egressInterface = egressInterface;
        this.hops = hops;
        this.costCents = costCents;
        this.createdAt = now;
        this.lastSeen = seen;
        this.expiresAt = expiresAt;
    }

    /**
     * Cost outweighs hops: one cent adds 1000 while one hop adds 100, so hops 3 and costCents 2
     * give 300 + 2000 = 2300.
     */
    public final int getMetric() {
        final int costMillis = costCents * 1000;
        return (hops * 100) + costMillis;
    }

    @Override
    public final boolean equals(final Object o) {
        // nextHop, hops, cost and times are ignored, so a hash set keeps at most one entry per
        // destination and interface.
        if (o instanceof RouteEntry) {
            final RouteEntry other = (RouteEntry) o;
            if (Arrays.equals(this.destHash, other.destHash)
                    && Intrinsics.areEqual(egressInterface, other.egressInterface)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(destHash) ^ egressInterface.hashCode();
    }

    @Override
    public final String toString() {
        return "Entry(destHash=" + Arrays.toString(destHash)
                + ", nextHop=" + Arrays.toString(nextHop)
                + ", egressInterface=" + egressInterface
                + ", hops=" + hops
                + ", costCents=" + costCents
                + ", createdAt=" + createdAt
                + ", lastSeen=" + lastSeen
                + ", expiresAt=" + expiresAt
                + ")";
    }
}
