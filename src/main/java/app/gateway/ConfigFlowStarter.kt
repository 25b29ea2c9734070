/*
 * Watches the node's active session together with the satellite flag, the service's running state
 * and the Iridium node setting, and passes each combined NodePipeWish to
 * ConnectionStateHandler.handle.
 */
package app.gateway

import app.ble.BleNodeManager
import mesh.flow.OperatorFlow
import app.transport.spp.Destination
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import net.talrofen.android.service.GatewayService

/**
 * Combines the node session with the settings and the service state and hands the
 * latest result to a ConnectionStateHandler.
 */
internal class ConfigFlowStarter(
    private val bleNodeManager: BleNodeManager,
    private val service: GatewayService,
    private val destination: Destination
) {
    suspend fun run() {
        val sessions = bleNodeManager.activeSessionFlow as Flow<*>
        val settings = service.settings
        val combiner = PipeWishLoader(5, null)
        val flows = arrayOf<Flow<*>>(sessions, settings.satelliteEnabled, service.running, settings.iridiumNode)
        val combined = OperatorFlow(5, flows, combiner)
        // collectLatest cancels the handler still running for the previous combination before
        // handling the next, so any change to the four inputs restarts the node work.
        @Suppress("UNCHECKED_CAST")
        (combined as Flow<NodePipeWish>).collectLatest(ConnectionStateHandler(this.destination, service)::handle)
    }
}
