package app.gateway

import net.talrofen.android.service.GatewayService

/**
 * Returns at once, without waiting, when accessHandler is null.
 */
private suspend fun awaitAccessReady() {
    GatewayService.accessHandler?.awaitReady()
}
