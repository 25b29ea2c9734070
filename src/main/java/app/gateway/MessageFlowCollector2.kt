/*
 * Passes each connection state of the modem link to a MeshFlowCollector built with 6, the
 * callbacks and the service, for as long as run is collected.
 */
package app.gateway

import app.mesh.MeshFlowCollector
import app.dispatch.InterfaceCallbacks
import app.transport.spp.ModemLink
import net.talrofen.android.service.GatewayService

internal class MessageFlowCollector2(
    private val status: ModemLink,
    private val session: InterfaceCallbacks,
    private val service: GatewayService
) {
    suspend fun run() {
        val states = status.state
        states.collect(
            MeshFlowCollector(6, session, service)
        )
    }
}
