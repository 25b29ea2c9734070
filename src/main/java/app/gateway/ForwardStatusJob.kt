package app.gateway

import app.welrora.delivery.DeliveryMethod
import app.welrora.delivery.DeliveryRequest
import app.welrora.delivery.MessageState
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import net.talrofen.android.service.GatewayService

// The jobs of one message run on the default dispatcher in any order and read its live state:
// one at a time, each writes the state it read (a late SENT job no longer overwrites DELIVERED).
private val forwardStatusLock = Mutex()

/** Writes a forwarded envelope's outcome back to the messages row it came in on. */
internal suspend fun GatewayService.ForwardStatusJob(outbound: DeliveryRequest) = forwardStatusLock.withLock {
    val state = outbound.state
    // A propagated message is reported as propagated once it has been sent to the node.
    val propagated = outbound.method == DeliveryMethod.PROPAGATED
    // Any state outside these six is reported as queued, and SENDING already counts as sent.
    val status = when (state) {
        MessageState.SENDING, MessageState.SENT, MessageState.DELIVERED, MessageState.FAILED,
        MessageState.REJECTED, MessageState.CANCELLED -> when (state) {
            MessageState.DELIVERED -> "lxmf:delivered"
            MessageState.SENDING -> "lxmf:sent"
            MessageState.SENT -> if (propagated) "lxmf:propagated" else "lxmf:sent"
            else -> "lxmf:failed"
        }
        else -> "lxmf:queued"
    }
    // An id that is not tracked is skipped, and nothing is written for it.
    savedIds[outbound.messageId()]?.let {
        db.messageDao().setForwardedTo(it, status)
    }
    // The delivery record for the same message gets the outcome too.
    deliveryIds[outbound.messageId()]?.let { id ->
        db.messageDeliveryDao().updateStatus(id, GatewayService.deliveryStateName(this, state), outbound.ref)
    }
    // Stop tracking once the outcome is final, or once a propagated message has been sent.
    if (state.isTerminal() || (propagated && state == MessageState.SENT)) {
        // Removal comes after both writes, so the final status is still recorded. After a
        // propagated SENT, a later DELIVERED finds nothing to update.
        savedIds.remove(outbound.messageId())
        deliveryIds.remove(outbound.messageId())
    }
}
