package app.gateway

import app.transport.spp.Destination as TransportManager
import net.talrofen.android.service.GatewayService

/** Hands every message that [transport] emits to the service, for as long as it is collected. */
internal suspend fun GatewayService.FlowCollectJob(transport: TransportManager) {
    // Suspends until the flow ends or the job is cancelled.
    transport.messages.collect { onTransportMessage(it) }
}
