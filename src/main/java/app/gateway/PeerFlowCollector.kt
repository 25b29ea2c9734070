/*
 * Feeds each packet from one RNS peer into a MeshFlowCollector tied to this service and that peer.
 */
package app.gateway

import app.mesh.MeshFlowCollector
import app.mesh.rns.RnsConnection
import net.talrofen.android.service.GatewayService

internal suspend fun GatewayService.PeerFlowCollector(peer: RnsConnection) {
    peer.packets.collect(MeshFlowCollector(8, this, peer))
}
