package app.gateway

import app.mesh.rns.RnodeRnsInterface

/** Stops the RNode interface, closing its resources and marking it stopped. */
internal class GatewayStopper(
    private val connection: RnodeRnsInterface,
) {
    suspend fun stop() {
        // The flag is set before the job is cancelled, so code that checks it sees the stop first.
        connection.stopRequested = true
        connection.job?.c(null)
        connection.job = null
        // Each close is guarded separately, so a failure here still lets peerInfo close.
        try { connection.connection?.close() } catch (_: Exception) {}
        try { connection.peerInfo?.close() } catch (_: Exception) {}
        connection.connection = null
        connection.peerInfo = null
        connection.status = "stopped"
    }
}
