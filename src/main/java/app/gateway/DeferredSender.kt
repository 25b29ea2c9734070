/*
 * Passes the text and mode unchanged to GatewayService.send, along with the service.
 */
package app.gateway

import net.talrofen.android.service.GatewayService

suspend fun sendText(gatewayService: GatewayService, text: String, mode: Int) {
    GatewayService.send(gatewayService, text, mode)
}
