package app.selrelix;

import app.directory.ByteUtils;
import app.directory.Frame;
import app.directory.Hashes;
import app.directory.Packet;
import app.directory.Transport;

import java.util.Arrays;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Reticulum path requests. A request is a plain, unencrypted DATA packet to the well-known
 * destination "rnstransport.path.request" carrying the wanted destination hash and a random
 * 16-byte tag; the answer comes back as an announce (context 11), which fills the transport's
 * path table.
 */
public final class PathRequests {
    /** Destination hash of "rnstransport.path.request": a PLAIN destination without identity. */
    public static final byte[] DESTINATION_HASH = Hashes.truncatedHash16(Hashes.truncatedHash("rnstransport.path.request"));

    /** How often a pending request looks at the path table. */
    private static final long POLL_MS = 250L;

    /** A tag seen longer ago than this no longer counts as a duplicate. */
    private static final long TAG_MEMORY_MS = 600000L;

    private PathRequests() {
    }

    /**
     * Sends a path request for destHash on every interface. The future completes with TRUE as
     * soon as the path table holds the destination, or with FALSE once waitMs has run out; it
     * never completes exceptionally, so callers check the table again themselves.
     */
    public static CompletableFuture<Boolean> request(Transport transport, byte[] destHash, long waitMs) {
        CompletableFuture<Boolean> result = new CompletableFuture<>();
        if (transport.pathTable.contains(destHash)) {
            result.complete(Boolean.TRUE);
            return result;
        }
        byte[] tag = new byte[16];
        Hashes.random.nextBytes(tag);
        byte[] data = Arrays.copyOf(destHash, destHash.length + tag.length);
        System.arraycopy(tag, 0, data, destHash.length, tag.length);
        // header 1, not in transport, PLAIN (2), DATA (0), no context
        byte[] raw = new Packet(0, 0, 0, 2, 0, 0, DESTINATION_HASH, 0, data, 0).pack();
        int sent = 0;
        for (Object iface : transport.settings.interfaceIds()) {
            if (transport.transmit((String) iface, raw)) {
                sent++;
            }
        }
        transport.log("rns: path request for " + ByteUtils.toHex(destHash).substring(0, 8) + " on " + sent + " interface(s)");
        long deadline = System.currentTimeMillis() + Math.max(0L, waitMs);
        poll(transport, destHash, deadline, result);
        return result;
    }

    private static void poll(Transport transport, byte[] destHash, long deadline, CompletableFuture<Boolean> result) {
        if (result.isDone()) {
            return;
        }
        if (transport.pathTable.contains(destHash)) {
            result.complete(Boolean.TRUE);
            return;
        }
        long left = deadline - System.currentTimeMillis();
        if (left <= 0L) {
            result.complete(Boolean.FALSE);
            return;
        }
        CompletableFuture.runAsync(() -> poll(transport, destHash, deadline, result),
                CompletableFuture.delayedExecutor(Math.min(POLL_MS, left), TimeUnit.MILLISECONDS));
    }

    /**
     * An incoming path request (a packet to {@link #DESTINATION_HASH}). Requests shorter than a
     * destination hash are dropped; a request whose destination and tag were already seen is a
     * duplicate that came round another way and is dropped too. The seen tags are kept in
     * transport.pathRequests (hex of destination + tag to the time seen) and forgotten after ten
     * minutes. Answering with a path response is not done here.
     */
    public static void handle(Transport transport, Frame frame) {
        byte[] data = frame.link.data;
        if (data == null || data.length < 16) {
            return;
        }
        byte[] destHash = Arrays.copyOf(data, 16);
        // with a transport id the tag follows it; an untagged request cannot be told from a repeat
        byte[] tag = data.length > 32 ? Arrays.copyOfRange(data, 32, data.length)
                : data.length > 16 ? Arrays.copyOfRange(data, 16, data.length) : null;
        if (tag == null) {
            return;
        }
        String key = ByteUtils.toHex(destHash) + ByteUtils.toHex(tag);
        long now = transport.currentTime();
        ReentrantLock lock = transport.lock;
        lock.lock();
        try {
            transport.pathRequests.values().removeIf(seen -> now - (Long) seen > TAG_MEMORY_MS);
            if (transport.pathRequests.containsKey(key)) {
                return;
            }
            transport.pathRequests.put(key, now);
        } finally {
            lock.unlock();
        }
        transport.log("rns: path request for " + ByteUtils.toHex(destHash).substring(0, 8) + " on " + frame.iface);
    }
}
