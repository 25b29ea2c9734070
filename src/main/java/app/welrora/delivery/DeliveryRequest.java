package app.welrora.delivery;

import app.directory.ByteFormat;
import java.util.concurrent.CompletableFuture;

/**
 * One outbound LXMF message in LxmRouter's pending list, with its delivery bookkeeping: state,
 * method, attempts against the limit the router computes, the retry deadline and the path
 * request flags. {@link #completion} completes with the first terminal state (or SENT when handed
 * to a propagation node).
 */
public final class DeliveryRequest {
    public final LxmfMessage message;
    public final DeliveryMethod method;
    /** Destination hash (16 bytes) of the message. */
    public final byte[] destHash;
    /** Hex of the message hash, fixed when the request is queued (the message is packed by then). */
    public final String id;
    public volatile MessageState state;
    public int attempts;
    /** Set by LxmRouter.updateDeliveryTimeout; 5 until the first timing is known. */
    public int maxAttempts = 5;
    /** Next attempt time (ms since the epoch); 0 means due at once. */
    public long deadline;
    public boolean pathRequested;
    public boolean hadPath;
    /** A "no path yet" warning was logged once for this request. */
    public boolean warned;
    /** Packet or resource, chosen from the packed size (propagated messages: from the envelope size). */
    public ResourceKind resourceKind = ResourceKind.PACKET;
    /** The msgpack envelope for the propagation node, once PropagationPackTask has built it. */
    public byte[] propagationPayload;
    public String failReason = "";
    public final CompletableFuture<MessageState> completion = new CompletableFuture<>();

    public DeliveryRequest(LxmfMessage message, DeliveryMethod method) {
        this.message = message;
        this.method = method;
        this.destHash = message.destinationHash;
        this.id = ByteFormat.toHex(message.hash);
        this.state = MessageState.OUTBOUND;
    }

    /** The key the service tracks this send under (hex message hash). */
    public String key() {
        return id;
    }

    public String messageId() {
        return id;
    }

    /** Hex message hash, as stored with the delivery row. */
    public String getMessageHash() {
        return id;
    }

    /** The reason of a failure, for the delivery row's last_error ("" while none: the column is NOT NULL). */
    public String getRef() {
        return failReason;
    }
}
