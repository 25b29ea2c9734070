/*
 * Inserts one outgoing message row stamped with the current time and the status "lxmf:failed". It
 * uses the stack's LXMF address, or an empty string when rnsStack is null.
 */
package app.gateway

import net.talrofen.android.data.Message
import net.talrofen.android.service.GatewayService

class OutgoingMessageStore(
    private val content: String,
    private val peer: String,
    private val gateway: GatewayService,
) {
    suspend fun run() {
        gateway.db.messageDao().insert(
            Message(
                System.currentTimeMillis(), "lxmf", "tx",
                GatewayService.rnsStack?.lxmfAddress() ?: "", peer,
                content, null, true, false, "lxmf:failed", 0
            )
        )
    }
}
