package app.gateway

import app.dispatch.Outbox
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import net.talrofen.android.service.GatewayService

/**
 * Starts the telemetry log on the service's scope: an [Outbox] on the database's telemetry table,
 * then [initTelemetry] (the "Service started" event, the heap sampler and the health reporter).
 * Returns the job of that start; the samplers run until the scope is cancelled.
 */
fun launchTelemetry(service: GatewayService): Job {
    val outbox = Outbox(service.db.telemetryDao(), service.scope)
    return service.scope.launch { initTelemetry(service, outbox) }
}
