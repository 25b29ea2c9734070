/*
 * Starts the service's link from a pairing QR string and token.
 */
package app.gateway

import net.talrofen.android.service.GatewayService

private suspend fun startGatewayLink(service: GatewayService, pairingQr: String, token: String) {
    service.startLink(pairingQr, token)
}
