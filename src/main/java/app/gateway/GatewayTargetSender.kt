package app.gateway

import net.talrofen.android.service.GatewayService

/** Sends [text] to [target] through the gateway service. */
internal class GatewayTargetSender(private val service: GatewayService, private val target: String, private val text: String) {
  suspend fun run() {
    // Exceptions from sendToTarget propagate to the caller.
    service.sendToTarget(target, text)
  }
}
