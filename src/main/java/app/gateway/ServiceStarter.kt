package app.gateway

import net.talrofen.android.service.GatewayService

class ServiceStarter(
    private val key: String,
    private val gateway: GatewayService,
) {
    /**
     * Delegates to startKey with this gateway instance.
     */
    suspend fun run() {
        GatewayService.startKey(gateway, key)
    }
}
