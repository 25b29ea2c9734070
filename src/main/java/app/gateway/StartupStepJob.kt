package app.gateway

import net.talrofen.android.service.GatewayService

/** The satellite chain's key reader as IridiumMessageReceiver names it. */
typealias ServiceCallback = StartupStepJob

/**
 * Runs the gateway service initialization and returns its result.
 */
class StartupStepJob(private val service: GatewayService) {
    /**
     * Returns whatever GatewayService.initialize yields, with no handling added here.
     */
    suspend fun run() = GatewayService.initialize(service)
}
