/*
 * Shuts down the multicast auto-discovery transport: it marks the state stopped, empties the
 * interface and peer tables, closes the sockets, interrupts the listener thread and releases the
 * multicast lock.
 */
package app.gateway

import app.mesh.rns.AutoInterface
import kotlin.concurrent.withLock

internal suspend fun stopMulticastTransport(transport: AutoInterface) {
        val discovery = transport.state
        discovery.stopped = true
        discovery.started = false
        // The tables are copied and cleared under the lock, and their sockets are closed only
        // after the lock is released.
        val adopted = discovery.lock.withLock {
            val list = discovery.interfaces.values.toList()
            discovery.interfaces.clear()
            discovery.peers.clear()
            list
        }
        discovery.multicastSocket?.close()
        discovery.multicastSocket = null
        for (iface in adopted.filterIsInstance<app.directory.AdoptedInterface>()) {
            iface.unicastSocket?.close()
            iface.dataSocket?.close()
        }
        discovery.listenerThread?.interrupt()
        discovery.listenerThread = null
        try {
            // The lock is released only if held, any error is ignored, and the reference is
            // cleared either way.
            transport.multicastLock?.takeIf { it.isHeld }?.release()
        } catch (e: Exception) {
        }
        transport.multicastLock = null
    }
