package app.gateway

import net.talrofen.android.data.Message
import net.talrofen.android.service.GatewayService

/**
 * Stores an outgoing Iridium message and hands it to the delivery queue. When the queue
 * is not running, the message is marked as failed and the user is told.
 */
class IridiumSendCoroutine(
    private val recipient: String,
    private val text: String,
    private val service: GatewayService
) {

    suspend fun run() {
        // Stored first so the queue entry can refer to it as "msg:<id>" and a failure can update
        // the row.
        val messageId = service.db.messageDao().insert(
            Message(0L, "iridium", "tx", "self", recipient, text, null, false, true, "iridium:queued", 0x82)
        )
        val payload = service.encodeIridiumPayload(text)
        val queueId = service.deliveryQueue?.enqueue("iridium_0", payload, text, "msg:$messageId")
        // Null when there is no queue or enqueue gives none; the row is kept and moved to
        // "iridium:failed".
        if (queueId == null) {
            service.db.messageDao().setForwardedTo(messageId, "iridium:failed")
            service.notifyUser("Iridium message not queued", "The delivery queue is not running.")
        }
    }
}
