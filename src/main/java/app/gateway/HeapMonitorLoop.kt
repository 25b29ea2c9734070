/*
 * While the calling scope is active, launches a heap telemetry write on the outbox's scope with
 * StatsSupplier(16) and the tag "heap". The first write happens at once, then one every five
 * minutes.
 */
package app.gateway

import app.dispatch.Outbox
import app.dispatch.TelemetryWriteJob
import app.welrora.delivery.StatsSupplier
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

suspend fun CoroutineScope.monitorHeap(reporter: Outbox) {
    while (isActive) {
        reporter.scope.launch(block = TelemetryWriteJob(reporter, StatsSupplier(16), "heap"))
        delay(5 * 60_000L)
    }
}
