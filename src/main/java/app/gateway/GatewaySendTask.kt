package app.gateway

import net.talrofen.android.service.GatewayService

/** Passes [target] to the SOS component if it has been created. */
internal suspend fun sendToGateway(service: GatewayService, target: String) {
    // When sos is null, target is dropped silently and nothing reports it.
    val sos = service.sos ?: return
    sos.send(target)
}
