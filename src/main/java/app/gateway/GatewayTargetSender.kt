package app.gateway

import net.talrofen.android.service.GatewayService

/** Sends [text] to [target] through the gateway service. */
internal class GatewayTargetSender(private val service: GatewayService, private val target: String, private val text: String) : L2.e_2 {
  /** The launch-block form DeliveryCallbackDispatcher (kind 3) builds; the completion is always null. */
  constructor(completion: Any?, target: String, text: String, service: GatewayService) : this(service, target, text)

  override fun invoke(p1: Any?, p2: Any?): Any? = runBlock(p2) { run() }

  suspend fun run() {
    // Exceptions from sendToTarget propagate to the caller.
    service.sendToTarget(target, text)
  }
}
