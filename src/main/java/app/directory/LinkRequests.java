package app.directory;

import app.selrelix.LinkManager;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Reticulum link requests and packet receipts: a request goes out as one encrypted packet and
 * waits as a {@link PendingResponse} in the link's pendingRequests until the response (matched by
 * request id) arrives; a sent data packet waits as a {@link PendingRequest} in the transport's
 * pendingRequests until its proof. Kept apart from ByteUtils so the byte helpers do not wait on
 * the link classes.
 */
public final class LinkRequests {
    private LinkRequests() {
    }

    /** The LXMF propagation node's message download path, the one request path the app calls. */
    public static final String MESSAGE_GET_PATH = "/get";

    /** A request is failed by Transport after this long: the longest wait a caller makes (the download). */
    public static final long REQUEST_TIMEOUT_MS = 600000L;

    /**
     * Sends a Reticulum link request to {@link #MESSAGE_GET_PATH}: the packed list [timestamp,
     * path hash, data] goes encrypted in one packet with context 9 (REQUEST). Its request id is
     * the truncated hash of that packet; the response (context 10, [request id, value]) is matched
     * to it by {@link #handleResponse}. A request larger than the link MDU is refused, since
     * requests are not sent as resources here.
     */
    public static PendingResponse sendRequest(LinkManager manager, Link link, LxmfFieldValue data) {
        byte[] pathHash = Arrays.copyOf(Hashes.sha256(MESSAGE_GET_PATH.getBytes(StandardCharsets.UTF_8)), 16);
        double timestamp = System.currentTimeMillis() / 1000.0;
        byte[] packed = ByteUtils.encode(new ListValue(new FloatValue(timestamp), new BinaryValue(pathHash), data));
        if (packed.length > link.mduBytesLength) {
            throw new IllegalArgumentException("request of " + packed.length + " bytes exceeds the link MDU " + link.mduBytesLength);
        }
        ReentrantLock lock = link.lock;
        lock.lock();
        try {
            LinkState state = link.state;
            if (state != LinkState.ACTIVE && state != LinkState.STALE) {
                throw new IllegalStateException("link not active");
            }
            byte[] raw = manager.sendPacket(0, 9, link, link.encrypt(packed));
            long now = ((Transport) manager.transport).currentTime();
            PendingResponse pending = new PendingResponse(requestId(raw), link, now, now + REQUEST_TIMEOUT_MS);
            link.pendingRequests.put(ByteUtils.toHex(pending.key), pending);
            link.lastRequest = pending.sentAt;
            return pending;
        } finally {
            lock.unlock();
        }
    }

    /** The pending request with this id on the link, or null; it stays pending. */
    public static PendingResponse findPendingResponse(LinkManager manager, Link link, byte[] requestId) {
        ReentrantLock lock = link.lock;
        lock.lock();
        try {
            return (PendingResponse) link.pendingRequests.get(ByteUtils.toHex(requestId));
        } finally {
            lock.unlock();
        }
    }

    /** Completes the pending request with this id with the response value; unknown ids are ignored. */
    public static void handleResponse(LinkManager manager, Link link, byte[] requestId, LxmfFieldValue value) {
        PendingResponse pending;
        ReentrantLock lock = link.lock;
        lock.lock();
        try {
            pending = (PendingResponse) link.pendingRequests.remove(ByteUtils.toHex(requestId));
        } finally {
            lock.unlock();
        }
        if (pending != null) {
            pending.concluded = true;
            pending.responseFuture.complete(value);
        }
    }

    /** Drops the pending request from its link and fails its future with the reason. */
    public static void failPending(LinkManager manager, PendingResponse pending, String reason) {
        ReentrantLock lock = pending.link.lock;
        lock.lock();
        try {
            pending.link.pendingRequests.remove(ByteUtils.toHex(pending.key));
        } finally {
            lock.unlock();
        }
        pending.concluded = true;
        pending.responseFuture.completeExceptionally(new IllegalStateException(reason));
    }

    /**
     * Reticulum's packet hash truncated to 16 bytes: SHA-256 of the flags byte's low nibble
     * followed by the packet from the destination hash on (a transport id is skipped).
     */
    private static byte[] requestId(byte[] raw) {
        int start = (raw[0] & 0x40) != 0 ? 18 : 2;
        byte[] hashable = new byte[1 + raw.length - start];
        hashable[0] = (byte) (raw[0] & 0x0f);
        System.arraycopy(raw, start, hashable, 1, raw.length - start);
        return Arrays.copyOf(Hashes.sha256(hashable), 16);
    }

    /** Tracks a sent packet in the transport's pending requests until its proof or deadline. */
    public static void trackReceipt(Transport transport, PendingRequest request) {
        ReentrantLock lock = transport.lock;
        lock.lock();
        try {
            transport.pendingRequests.put(ByteFormat.toHex(request.packetHash), request);
        } finally {
            lock.unlock();
        }
    }
}
