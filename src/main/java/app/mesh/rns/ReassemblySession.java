/*
 * Tracks one packet's fragments and how many have arrived, stamped with its creation time;
 * equality, hashing and text cover fragments, totalExpected, receivedCount and createdAt but not
 * completed or lastIndex.
 */
package app.mesh.rns;

import kotlin.jvm.internal.Intrinsics;

/** A reassembly session for a packet. */
public final class ReassemblySession {
    public boolean completed;
    public final byte[][] fragments;
    public final int totalExpected;
    public int receivedCount;
    public final long createdAt;
    public int lastIndex;

    public ReassemblySession(final byte[][] fragments) {
        this.createdAt = System.currentTimeMillis();
        this.fragments = fragments;
        // Starts at -1 and, being final, stays -1 for every session this constructor makes.
        this.totalExpected = -1;
        this.receivedCount = 0;
        this.lastIndex = -1;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) return true;
        if (!(o instanceof ReassemblySession)) return false;

        final ReassemblySession other = (ReassemblySession) o;
        // areEqual falls back to array equals, so fragments match only when both sessions hold the
        // same array object, while hashCode below hashes the contents.
        if (!Intrinsics.areEqual(this.fragments, other.fragments)) return false;
        if (this.totalExpected != other.totalExpected) return false;
        if (this.receivedCount != other.receivedCount) return false;
        return this.createdAt == other.createdAt;
    }

    @Override
    public final int hashCode() {
        int result = java.util.Arrays.hashCode(fragments);
        result = 31 * result + this.totalExpected;
        result = 31 * result + this.receivedCount;
        result = 31 * result + Long.hashCode(this.createdAt);
        return result;
    }

    @Override
    public final String toString() {
        return "ReassemblySession(fragments=" + java.util.Arrays.toString(this.fragments)
                + ", totalExpected=" + totalExpected
                + ", receivedCount=" + receivedCount
                + ", createdAt=" + createdAt
                + ")";
    }
}
