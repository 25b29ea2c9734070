/*
 * Sends a pre-packed batch as one raw dispatch on "iridium_0". It runs either as a launch block
 * through invoke or by calling send directly.
 */
package app.gateway

import net.talrofen.android.service.GatewayService

class IridiumBurstSender(
    private val service: GatewayService,
    private val data: ByteArray,
    private val messageCount: Int,
) : L2.e_2 {
    /** The launch-block form SendPendingDataAction builds; the completion is always null. */
    constructor(service: GatewayService, data: ByteArray, messageCount: Int, completion: Any?) : this(service, data, messageCount)

    override fun invoke(p1: Any?, p2: Any?): Any? = runBlock(p2) { send() }

    suspend fun send() {
        // Without a dispatcher, the batch is dropped silently and nothing is retried.
        val dispatcher = service.dispatcher ?: return
        // The summary reports the message count, not the byte size; for example, 3 gives "Batch of
        // 3 messages".
        val summary = "Batch of $messageCount messages"
        val label = "burst:${System.currentTimeMillis()}"
        dispatcher.dispatchRaw("iridium_0", data, summary, label)
    }
}
