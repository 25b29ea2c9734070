package app.gateway

import app.dispatch.InterfaceCallbacks
import app.transport.spp.Destination

/** Feeds the destination's updates to a StatusEmitter for the callbacks. */
internal class SessionStarter(
    private val monitor: Destination,
    private val session: InterfaceCallbacks
) {
    suspend fun run() {
        val hub = monitor.updates
        val emitter = StatusEmitter(session, 3)
        // This suspends for as long as the updates flow keeps emitting.
        hub.collect(emitter)
    }
}
