/*
 * Feeds each node connection event to a StatusEmitter built with the tracker and 2.
 */
package app.gateway

import app.ble.NodeConnection
import app.dispatch.InterfaceCallbacks as InterfaceTracker

class CommandFlowCollector(
    private val nodeConnection: NodeConnection,
    private val tracker: InterfaceTracker
) {

    suspend fun run(): Nothing {
        nodeConnection.events.collect(StatusEmitter(tracker, 2))
    }
}
