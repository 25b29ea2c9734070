package app.directory;

import app.channels.QueueChannel;
import app.selrelix.LinkManager;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.ChannelKt;

/**
 * The transport's timer actions on resources (carried out by {@link LinkResources}) and the
 * interfaces' send queues.
 */
public final class TransferUtils {
    private TransferUtils() {
    }

    /** Fails an incoming resource (and the request it answers) for reason. */
    public static void failIncoming(LinkManager manager, ChunkBuffer buffer, Object cause, String reason) {
        LinkResources.failChunkBuffer(manager, buffer, cause, reason);
    }

    /** Asks the sender again for the parts of an incoming resource still missing. */
    public static void requestNext(LinkManager manager, ChunkBuffer buffer) {
        LinkResources.startTransfer(manager, buffer);
    }

    /** Ends an outgoing resource as failed for reason. */
    public static void cancelOutgoing(Transfer transfer, String reason) {
        LinkResources.abortTransfer(transfer, reason);
    }

    /** Sends an outgoing resource's advertisement again (no part request came for it). */
    public static void readvertise(LinkManager manager, Transfer transfer) {
        LinkResources.readvertise(manager, transfer);
    }

    /**
     * A channel of the given capacity (Kotlin's Channel(capacity, onBufferOverflow,
     * onUndeliveredElement)); bit 1 of mask leaves the overflow at SUSPEND, bit 2 leaves out the
     * undelivered-element handler.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static QueueChannel createChannel(int capacity, int mask, Object onUndelivered) {
        kotlin.jvm.functions.Function1 handler = (mask & 4) != 0 ? null : (kotlin.jvm.functions.Function1) onUndelivered;
        return (QueueChannel) (Object) ChannelKt.Channel(capacity, BufferOverflow.SUSPEND, handler);
    }
}
