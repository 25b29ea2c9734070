package app.gateway

import net.talrofen.android.data.Message
import net.talrofen.android.data.MessageDeliveryEntity
import net.talrofen.android.service.GatewayService

suspend fun GatewayService.handleIridiumDelivery(delivery: MessageDeliveryEntity) {
    // Sees every delivery, not only Iridium ones.
    sosManager?.onDelivery(delivery)

    // Handle Iridium SBD deliveries (transport = "iridium_0")
    if (delivery.channel == "iridium_0") {
        val refId = delivery.reference
        // removePrefix leaves unprefixed text unchanged, so "42" still parses. The startsWith
        // check rejects that case.
        val msgId = refId.removePrefix("msg:").toLongOrNull()
        // "msg:42" updates message 42. "42" or "msg:x" insert a new tx record instead.
        if (refId.startsWith("msg:") && msgId != null) {
            // Update existing message forwarded_to with actual transport name
            db.messageDao().setForwardedToUnlessDelivered(msgId, "iridium:sbd")
        } else {
            // No referenced message — create a message record
            db.messageDao().insert(
                Message(
                    0L, System.currentTimeMillis(),
                    "iridium", // interface
                    "tx",
                    "self", // from
                    "satellite", // to
                    delivery.text, "", false, false,
                    "iridium:sbd",
                )
            )
        }
    }
}
