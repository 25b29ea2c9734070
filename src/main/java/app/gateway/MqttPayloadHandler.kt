/*
 * Decodes raw bytes as UTF-8 and routes the text through the service to the stored destination.
 */
package app.gateway

import app.transport.spp.Destination
import net.talrofen.android.service.GatewayService

class MqttPayloadHandler(
    private val handler: Destination,
    private val service: GatewayService,
) {
    suspend fun handle(bytes: ByteArray) {
        val text = String(bytes, Charsets.UTF_8)
        service.routeMessage(handler, text)
    }
}
