package app.gateway

import net.talrofen.android.service.GatewayService

class IridiumBurstSender(
    private val service: GatewayService,
    private val data: ByteArray,
    private val messageCount: Int,
) {
    suspend fun send() {
        val dispatcher = service.dispatcher ?: return
        val summary = "Batch of $messageCount messages"
        val label = "burst:${System.currentTimeMillis()}"
        dispatcher.dispatchRaw("iridium_0", data, summary, label)
    }
}
