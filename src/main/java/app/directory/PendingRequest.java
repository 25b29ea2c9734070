package app.directory;

import java.util.concurrent.CompletableFuture;

/**
 * A sent packet waiting for its delivery proof, kept in Transport.pendingRequests under the hex
 * of its full packet hash. A proof that verifies against verifyKey completes {@link #result} with
 * a successful PacketResult; past the deadline Transport completes it as failed.
 */
public class PendingRequest {
    /** The full (32-byte) packet hash the proof signs. */
    public final byte[] packetHash;
    /** Where the packet went: the destination or the link id. */
    public final byte[] destHash;
    public final long sentAt;
    public final long deadline;
    /** The receiver's Ed25519 public key that signs the proof; null when it is unknown. */
    public final byte[] verifyKey;
    /** The link the packet went over, or null for a packet to a destination. */
    public final Link link;
    public final CompletableFuture result = new CompletableFuture();

    public PendingRequest(byte[] packetHash, byte[] destHash, long sentAt, long deadline, byte[] verifyKey, Link link) {
        this.packetHash = packetHash;
        this.destHash = destHash;
        this.sentAt = sentAt;
        this.deadline = deadline;
        this.verifyKey = verifyKey;
        this.link = link;
    }
}
