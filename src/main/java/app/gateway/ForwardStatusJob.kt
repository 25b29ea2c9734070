package app.gateway

import app.welrora.delivery.DeliveryMethod
import app.welrora.delivery.DeliveryRequest
import app.welrora.delivery.MessageState
import net.talrofen.android.service.GatewayService

/** Writes a forwarded envelope's outcome back to the messages row it came in on. */
internal suspend fun GatewayService.ForwardStatusJob(outbound: DeliveryRequest) {
    // A propagated message is reported as propagated once it has been sent to the node.
    val propagated = outbound.method == DeliveryMethod.PROPAGATED
    // Any state outside these six is reported as queued, and SENDING already counts as sent.
    val status = when (outbound.state) {
        MessageState.SENDING, MessageState.SENT, MessageState.DELIVERED, MessageState.FAILED,
        MessageState.REJECTED, MessageState.CANCELLED -> when (outbound.state) {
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
        db.messageDeliveryDao().updateStatus(id, GatewayService.deliveryStateName(this, outbound.state), outbound.ref)
    }
    // Stop tracking once the outcome is final, or once a propagated message has been sent.
    if (outbound.state.isTerminal() || (propagated && outbound.state == MessageState.SENT)) {
        // Removal comes after both writes, so the final status is still recorded. After a
        // propagated SENT, a later DELIVERED finds nothing to update.
        savedIds.remove(outbound.messageId())
        deliveryIds.remove(outbound.messageId())
    }
}
