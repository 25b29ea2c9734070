package app.directory;

import java.util.concurrent.CompletableFuture;

/**
 * A request sent over a link that waits for its response (see ByteUtils.sendRequest). It is kept
 * in the link's pendingRequests under the hex of its request id until the response arrives or the
 * link closes.
 */
public final class PendingResponse {
    /** The request id: the truncated hash of the request packet. */
    public final byte[] key;
    public final Link link;
    public final long sentAt;
    /** Transport fails the request once its clock passes this without a response. */
    public final long deadline;
    /** Set when the response came or the request failed; Transport then leaves it alone. */
    public volatile boolean concluded;
    /** Set once the response is coming as a resource, which takes longer than a packet. */
    public volatile boolean ready;
    /** Completes with the response value, or exceptionally when the link closes first. */
    public final CompletableFuture responseFuture = new CompletableFuture();

    public PendingResponse(byte[] key, Link link, long sentAt, long deadline) {
        this.key = key;
        this.link = link;
        this.sentAt = sentAt;
        this.deadline = deadline;
    }
}
