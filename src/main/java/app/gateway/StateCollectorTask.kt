package app.gateway

import net.talrofen.android.hub.HubReporter
import net.talrofen.android.service.GatewayService

internal suspend fun collectState(reporter: HubReporter, service: GatewayService) {
    // Suspends until the state flow ends; cancel the caller to stop collecting.
    reporter.getState().collect(
        ConnectionStateCollector(
            service = service,
            collectorId = 2,
        )
    )
}
