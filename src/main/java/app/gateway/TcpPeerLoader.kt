/*
 * Opens an RNS connection for each enabled TCP peer row in the database, attaches a
 * GatewayMessageListener, and registers it under an id built from the row id.
 */
package app.gateway

import android.util.Log
import app.mesh.rns.RnsConnection
import net.talrofen.android.service.GatewayService

internal suspend fun GatewayService.TcpPeerLoader() {
    val tcpPeers = db.rnsTcpPeerDao().getEnabled()
    for (peer in tcpPeers) {
        val peerId = "tcp_rns_${peer.id}"
        val conn = RnsConnection(scope, peerId)
        conn.listener = GatewayMessageListener(this, 4)
        conn.connect(peer.host, peer.port, false, null)
        GatewayService.connections.register(conn, "tcp_rns_${peer.id}")
    }
    // Logs only when at least one peer was loaded, so an empty table stays silent.
    if (tcpPeers.isNotEmpty()) {
        Log.i("TalroFen", "Loaded ${tcpPeers.size} additional TCP peers")
    }
}
