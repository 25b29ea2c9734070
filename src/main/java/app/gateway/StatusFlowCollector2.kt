package app.gateway

import app.transport.spp.ModemLink
import net.talrofen.android.service.GatewayService

/** Collects the modem link's [ModemLink.statusFlow] with an [IridiumMessageReceiver]. */
internal class StatusFlowCollector2(
    private val repository: ModemLink,
    private val gateway: GatewayService
) {
    /**
     * Suspends until statusFlow completes; the receiver gets both the gateway and this modem link.
     */
    suspend fun run() {
        repository.statusFlow.collect(IridiumMessageReceiver(gateway, repository))
    }
}
