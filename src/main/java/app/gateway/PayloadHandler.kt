/*
 * Decodes a raw mesh payload as UTF-8 text and passes it, with its originating channel, to
 * dispatchPayload.
 */
package app.gateway

import app.transport.spp.Destination
import net.talrofen.android.service.GatewayService

private suspend fun GatewayService.handleMeshPayload(raw: ByteArray, originChannel: Destination) {
    val text = String(raw, Charsets.UTF_8)
    dispatchPayload(originChannel, text)
}
