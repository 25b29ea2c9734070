package app.gateway

import net.talrofen.android.service.GatewayService

internal suspend fun tick(service: GatewayService) {
    // Any exception from tick propagates unchanged to the caller.
    service.tick()
}
