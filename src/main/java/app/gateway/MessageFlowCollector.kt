/*
 * Feeds each node connection state to a StatusEmitter with the tracker and 0, never returning
 * normally.
 */
package app.gateway

import app.ble.NodeConnection
import app.dispatch.InterfaceCallbacks as InterfaceTracker

class MessageFlowCollector(
    private val nodeConnection: NodeConnection,
    private val tracker: InterfaceTracker
) {

    suspend fun run(): Nothing {
        nodeConnection.connectionState.collect(StatusEmitter(tracker, 0))
    }
}
