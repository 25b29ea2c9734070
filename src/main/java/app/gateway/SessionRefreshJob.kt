package app.gateway

import app.transport.spp.ModemLink
import net.talrofen.android.service.GatewayService

/**
 * Collects the modem link's state for the lifetime of the job.
 */
class SessionRefreshJob(
    private val session: ModemLink,
    private val service: GatewayService
) {
    /**
     * collect suspends until the state flow completes or the job is cancelled.
     */
    suspend fun run() {
        session.state
            .collect(ModemSessionCollector(session, service))
    }
}
