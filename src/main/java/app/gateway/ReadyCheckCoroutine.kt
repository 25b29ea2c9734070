package app.gateway

import net.talrofen.android.service.GatewayService

/**
 * Returns at once, without waiting, when accessRules is null.
 */
private suspend fun awaitAccessReady() {
    GatewayService.accessRules?.awaitReady()
}
