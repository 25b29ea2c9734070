package app.selrelix;

import app.directory.PendingRequest;
import java.util.concurrent.CompletableFuture;

/**
 * A packet sent to a destination (OpportunisticSender.send). future completes with a PacketResult
 * when the receiver's proof arrives or the receipt times out; it is null when no receipt is
 * tracked (the receiver's signing key is unknown).
 */
public final class SendHandle {
    public final byte[] packetHash;
    public final PendingRequest receipt;
    public final CompletableFuture future;

    public SendHandle(byte[] packetHash, PendingRequest receipt) {
        this.packetHash = packetHash;
        this.receipt = receipt;
        this.future = receipt != null ? receipt.result : null;
    }
}
