/*
 * Mutable bookkeeping for one transfer over a Link. It holds the payload and total size, part
 * counters and flags, windowing values, a buffer, a completion future and a lock. Fields are
 * public and set directly by other code, and hash must be assigned after construction before
 * getHash is called.
 */
package app.directory;

import app.check.Intrinsics;

import java.util.ArrayList;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.locks.ReentrantLock;

public final class Transfer {
    public long deadline;
    public final Link link;
    public final byte[] payload;
    public int receivedCount;
    public long firstSeen;
    public long lastSeen;
    public final int totalSize;
    public int totalParts;
    /**
     * Exposed so that code updating the mutable fields can serialize its changes.
     */
    public final ReentrantLock lock = new ReentrantLock();
    public final ArrayList chunks = new ArrayList();
    public final ArrayList requests = new ArrayList();
    /**
     * Starts empty, so it must be replaced with a sized array before any part is indexed.
     */
    public boolean[] received = new boolean[0];
    public int windowSize;
    public int windowMax;
    public byte[] buffer;
    public byte[] counterBytes = new byte[4];
    public byte[] metadata = new byte[0];
    /**
     * Created up front so that waiters can attach before the transfer ends.
     */
    public final CompletableFuture completion = new CompletableFuture();
    /** Advertisements resent while no part request came (Transport gives up after 4). */
    public int advertisementRetries;

    public Transfer(Link link, byte[] payload, int totalSize) {
        Intrinsics.checkNotNullParameter(link, "link");
        this.link = link;
        this.payload = payload;
        this.totalSize = totalSize;
    }

    // Assigned after construction; getHash() fails until then.
    public byte[] hash;

    public final byte[] getHash() {
        byte[] hash = this.hash;
        if (hash != null) {
            return hash;
        }
        Intrinsics.throwUninitializedPropertyAccessException("hash");
        throw null;
    }
}
