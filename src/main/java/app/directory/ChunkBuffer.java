/*
 * Holds the state of one windowed chunk transfer over a Link: chunk bytes, their hashes and
 * received flags in parallel arrays, plus window bounds, window size, retry counters and a lock
 * that guards them. The constructor sizes every array to maxWindow, so chunk indexes must stay
 * below it.
 */
package app.directory;

import java.util.concurrent.locks.ReentrantLock;

public final class ChunkBuffer {
    public final Link link;
    public final int maxWindow;
    public final int maxRetries = 10;
    public int windowSize = 2;
    public final byte[] sessionKey;
    public final ReentrantLock lock = new ReentrantLock();
    public int windowStart = 0;
    public int windowEnd = 0;
    public int lastChunk = -1;
    public int pending = 0;
    public int retries = 0;
    public final byte[][] chunks;
    public final byte[][] chunkHashes;
    public final boolean[] received;
    public byte[] header = new byte[4];
    public int headerLength = 4;
    public byte[] chunkKey = null;
    public int sequence = 0;
    public long lastActivity = 0;
    public boolean finished = false;
    /** The window never shrinks below this on timeouts (Reticulum's WINDOW_MIN). */
    public int windowMin = 2;
    /** Set while a hashmap update is awaited; a timeout clears it before asking again. */
    public boolean waiting = false;

    public ChunkBuffer(int id, int maxWindow, Link link, byte[] sessionKey) {
        this.link = link;
        this.sessionKey = sessionKey;
        this.maxWindow = maxWindow;
        this.chunks = new byte[maxWindow][];
        byte[][] hashes = new byte[maxWindow][];
        for (int i = 0; i < maxWindow; i++) {
            // Hash slots start as empty arrays rather than null, while slots in chunks stay null
            // until filled.
            hashes[i] = new byte[0];
        }
        this.chunkHashes = hashes;
        this.received = new boolean[this.maxWindow];
    }
}
