package app.gateway

import app.mesh.rns.AutoInterface
import kotlin.concurrent.withLock

internal suspend fun stopMulticastTransport(transport: AutoInterface) {
        val discovery = transport.discovery
        // Flags are set before any sockets are closed.
        discovery.stopped = true
        discovery.running = false
        // Interfaces are snapshotted and cleared under the lock, and their sockets are closed
        // after the lock is released.
        val adopted = discovery.lock.withLock {
            val list = discovery.interfaces.values.toList()
            discovery.interfaces.clear()
            discovery.peers.clear()
            list
        }
        discovery.socket?.close()
        discovery.socket = null
        for (iface in adopted) {
            iface.discoverySocket?.close()
            iface.dataSocket?.close()
        }
        discovery.thread?.interrupt()
        discovery.thread = null
        // Release happens only if the lock is held. Errors are ignored so the reference is still
        // cleared.
        try {
            transport.multicastLock?.takeIf { it.isHeld }?.release()
        } catch (e: Exception) {
        }
        transport.multicastLock = null
    }
