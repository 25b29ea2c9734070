package app.gateway

import net.talrofen.android.service.GatewayService

internal suspend fun connectGateway(service: GatewayService, endpoint: String, credential: String) {
    // Passes endpoint and credential through unchanged; nothing is validated here.
    GatewayService.connect(service, endpoint, credential)
}
