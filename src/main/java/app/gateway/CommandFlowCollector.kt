package app.gateway

import app.ble.NodeConnection
import app.interfaces.InterfaceTracker

class CommandFlowCollector(
    private val nodeConnection: NodeConnection,
    private val tracker: InterfaceTracker
) {

    suspend fun run(): Nothing {
        nodeConnection.events.collect(InterfaceStatusCollector(tracker, 2))
    }
}
