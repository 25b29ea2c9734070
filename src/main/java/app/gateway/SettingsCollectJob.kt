package app.gateway

import app.aprs.KissConnection
import net.talrofen.android.service.GatewayService

/** Hands every event of [connection] to the service, for as long as it is collected. */
internal suspend fun GatewayService.SettingsCollectJob(connection: KissConnection) {
    // Suspends until the flow ends or the job is cancelled.
    connection.events.collect { onKissEvent(it) }
}
