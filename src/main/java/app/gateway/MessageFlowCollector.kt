package app.gateway

import app.ble.NodeConnection
import app.interfaces.InterfaceTracker

class MessageFlowCollector(
    private val nodeConnection: NodeConnection,
    private val tracker: InterfaceTracker
) {

    suspend fun run(): Nothing {
        // Tagged 0 for the shared collector; run only ends by cancellation or a throw.
        nodeConnection.connectionState.collect(InterfaceStatusCollector(tracker, 0))
    }
}
