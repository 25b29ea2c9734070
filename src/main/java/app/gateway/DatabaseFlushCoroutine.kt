/*
 * Collects the node manager's outgoing packet flow while the calling coroutine lives. Each
 * emission goes to a MeshFlowCollector.
 */
package app.gateway

import app.ble.BleNodeManager
import app.mesh.MeshFlowCollector
import net.talrofen.android.service.GatewayService

class DatabaseFlushCoroutine(
    private val database: BleNodeManager,
    private val service: GatewayService,
) {
    suspend fun run() {
        val outgoing = database.outgoingPacketsFlow
        val collector = MeshFlowCollector(9, database, service)
        outgoing.collect(collector)
    }
}
