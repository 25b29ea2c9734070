package app.gateway

import app.aprs.AprsIsClient
import net.talrofen.android.service.GatewayService

/**
 * Forwards the APRS-IS client's connection state to the gateway.
 */
class DataFlowCollectJob(
    private val dataFlow: AprsIsClient,
    private val service: GatewayService
) {
    suspend fun run() {
        // Collector id 0 maps APRS-IS states to callbacks under "aprs_0".
        (dataFlow.stateFlow as kotlinx.coroutines.flow.Flow<*>).collect(ConnectionStateCollector(service, 0))
    }
}
