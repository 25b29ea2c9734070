package app.gateway

import app.mesh.MeshFlowCollector
import app.tunnel.TunnelClient
import net.talrofen.android.service.GatewayService

/** Collects the tunnel client's incoming flow for the gateway service; never returns. */
internal class StatusCollector(
    private val flow: TunnelClient,
    private val service: GatewayService,
) {
    suspend fun run() {
        // This suspends until incoming completes or the caller is cancelled.
        flow.incoming.collect(MeshFlowCollector(service, flow))
    }
}
