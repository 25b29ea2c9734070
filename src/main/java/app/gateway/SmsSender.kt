package app.gateway

import access.AccessKind
import net.talrofen.android.service.GatewayService

/** Dispatches a message over SMS through [GatewayService.dispatch]. */
internal class SmsSender(private val service: GatewayService, private val number: String, private val text: String) {
  suspend fun run() {
    // Exceptions from dispatch propagate to the caller.
    service.dispatch(AccessKind.SMS, number, text)
  }
}
