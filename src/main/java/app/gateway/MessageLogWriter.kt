/*
 * Records an APRS message status change as a system row in the message table, stamped with the
 * current time.
 */
package app.gateway

import app.aprs.MessageStatus
import net.talrofen.android.data.Message
import net.talrofen.android.service.GatewayService

internal suspend inline fun GatewayService.MessageLogWriter(id: String, status: MessageStatus) {
    db.messageDao().insert(
        Message(
            System.currentTimeMillis(), "aprs", "rx", "system", null,
            "[APRS] Message $id: $status", null, false, false, null, 1952
        )
    )
}
