/*
 * Forwards a button state to the service's SOS manager, if one exists.
 */
package app.gateway

import net.talrofen.android.service.GatewayService

suspend fun sendButton(gatewayService: GatewayService, enabled: Boolean) {
    gatewayService.sosManager?.trigger("button", enabled)
}
