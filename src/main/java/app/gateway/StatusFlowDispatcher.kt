/*
 * Feeds each event from the modem link into a MeshFlowCollector built with 7, the modem and the
 * callbacks, until collection is cancelled.
 */
package app.gateway

import app.mesh.MeshFlowCollector
import app.dispatch.InterfaceCallbacks
import app.transport.spp.ModemLink

internal class StatusFlowDispatcher(
    private val modem: ModemLink,
    private val session: InterfaceCallbacks) {
    suspend fun run() {
        val hub = modem.events
        hub.collect(
            MeshFlowCollector(7, modem, session)
        )
    }
}
