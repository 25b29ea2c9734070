package app.gateway

import app.transport.spp.Destination
import kotlinx.coroutines.flow.combine
import net.talrofen.android.service.GatewayService

/** Combines the modem's link state and signal level into pairs for a [SatelliteSignalNotifier]. */
internal class ModemFlowCombiner(
    private val modem: Destination,
    private val gateway: GatewayService
) {
    suspend fun run() {
        // combine emits only after both flows have a value, then again whenever either changes.
        combine(modem.linkState, modem.satelliteFlow) { state, signal -> Pair(state, signal) }
            .collect(SatelliteSignalNotifier(gateway, modem))
    }
}
