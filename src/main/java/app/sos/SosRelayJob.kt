/*
 * Runs as a coroutine body that polls the active SOS run every 15 seconds until that run is
 * replaced, cleared or finished. Each pass reads the shared ChatRouteContent.activeRun and
 * publishes to the hub reporter, either as a versioned start event or as a plain SOS message. It
 * then reports status, retries the mesh relay and, for test runs, completes the test once
 * deliveries settle. Run changes go through manager.updateRun or saveRun while holding
 * manager.mutex, matched by startedAtMs.
 */
package app.sos

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.sync.withLock
import net.talrofen.android.service.GatewayService
import org.json.JSONObject

/**
 * Implements a suspend function type so it can be launched directly as a coroutine block;
 * initialRun only fixes which run this job belongs to.
 */
class SosRelayJob(
    private val initialRun: SosState,
    private val manager: ChatRouteContent,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // These counters live only for this job: the relay pair is handed to retryMeshRelay and
        // replaced by its result, and retryCount with nextDueMs paces start-event publishes.
        var relayAttempts = 0
        var lastRelayMs = 0L
        var retryCount = 0
        var nextDueMs = 0L
        while (scope.isActive) {
            val run = ChatRouteContent.activeRun.value ?: return
            // Stops when a different run, identified by startedAtMs, has become active.
            if (run.startedAtMs != initialRun.startedAtMs) return
            val hub = GatewayService.hubReporter
            val now = manager.clock()
            // The event path needs a non-test run with an sosId and events enabled; otherwise,
            // while the hub publish is still pending, the else branch sends the plain SOS.
            if (run.hubEnabled && run.hubPublishedAtMs == null && run.isActive() && hub != null &&
                manager.eventsEnabled().let { enabled -> !run.isTest && run.sosId.isNotEmpty() && enabled }
            ) {
                // When the hub is disconnected or the backoff has not elapsed, this pass publishes
                // nothing and a later pass tries again.
                if (now >= nextDueMs && hub.isConnected()) {
                    if (!run.eventStarted) {
                        manager.mutex.withLock {
                            manager.updateRun(run.startedAtMs) { it.copy(eventStarted = true) }
                        }
                    }
                    val location = run.location
                    val text = SosText.format(run.message, location, run.startedAtMs)
                    val json = JSONObject()
                    json.put("v", 2)
                    json.put("kind", "start")
                    json.put("sos_id", run.sosId)
                    json.put("run_start_ms", run.startedAtMs)
                    if (run.deviceId.isNotEmpty()) {
                        json.put("device_id", run.deviceId)
                    }
                    json.put("text", text)
                    if (location != null) {
                        json.put("lat", location.lat)
                        json.put("lon", location.lon)
                    }
                    // timestamp is in whole seconds, while run_start_ms keeps milliseconds.
                    json.put("timestamp", run.startedAtMs / 1000)
                    if (hub.publishSosEvent(json)) {
                        // After attempt 0 the next publish waits 15 s, after 1 it waits 30 s, and
                        // after 2 or later it waits 60 s; a failed publish leaves nextDueMs
                        // unchanged, so the next pass retries.
                        val attempt = retryCount
                        retryCount = attempt + 1
                        // Backoff doubles per attempt from 15 s, capped at 60 s
                        var backoffMs = 15000L
                        repeat(attempt.coerceAtLeast(0)) {
                            backoffMs = (backoffMs * 2).coerceAtMost(60000L)
                        }
                        nextDueMs = now + backoffMs
                        // Only the first successful publish sets eventSentAtMs, using the time
                        // read before publishing.
                        if (run.eventSentAtMs == null) {
                            manager.mutex.withLock {
                                manager.updateRun(run.startedAtMs) { it.copy(eventSentAtMs = now) }
                            }
                        }
                    }
                }
            } else if (run.hubEnabled && run.hubPublishedAtMs == null && run.isActive() && hub != null) {
                val location = run.location
                val text = if (run.isTest) {
                    SosText.formatTest(run.message)
                } else {
                    SosText.format(run.message, location, run.startedAtMs)
                }
                val triggered = !run.isTest
                val kind = if (run.isTest) "test" else "triggered"
                if (hub.publishSos(run.deviceId, run.deviceName, text, triggered, kind, location?.lat, location?.lon, triggered)) {
                    manager.mutex.withLock {
                        // Rereads the run under the lock so the publish time is saved only on the
                        // run that was published, not on one that replaced it meanwhile.
                        val current = ChatRouteContent.activeRun.value?.takeIf { it.startedAtMs == run.startedAtMs }
                        if (current != null) {
                            manager.saveRun(current.copy(hubPublishedAtMs = manager.clock()))
                        }
                    }
                }
            }

            manager.reportStatus(run, hub)
            if (run.meshRelay && run.relayDestination != null && run.relayAckAtMs == null && !run.relayCancelled) {
                // A null result keeps the current attempt count and last relay time.
                val result = manager.retryMeshRelay(run, now, hub, relayAttempts, lastRelayMs)
                if (result != null) {
                    relayAttempts = result.first
                    lastRelayMs = result.second
                }
            }

            if (run.isTest && run.isActive()) {
                val deliveries = manager.db.messageDeliveryDao().getByRefPrefix(run.refPrefix())
                val entries = DeliveryTracker.track(run, deliveries)
                // A test stays pending while any tracked delivery is waiting or sending, or the
                // hub publish has not happened.
                val pending = entries.any { it.state == DeliveryState.Waiting || it.state == DeliveryState.Sending } ||
                    (run.hubEnabled && run.hubPublishedAtMs == null)
                // A test run ends once nothing is pending, or after 30 minutes
                if (!pending || manager.clock() - run.startedAtMs > 1800000L) {
                    manager.mutex.withLock {
                        val current = ChatRouteContent.activeRun.value
                            ?.takeIf { it.startedAtMs == run.startedAtMs && it.isActive() }
                        if (current != null) {
                            manager.completeTest(current)
                        }
                    }
                }
            }

            // Rereads the run so the exit check sees the completion or publish state written
            // earlier in this pass.
            val latest = ChatRouteContent.activeRun.value ?: return
            val hubPending = latest.hubEnabled && latest.hubPublishedAtMs == null && latest.isActive()
            // The loop keeps going while the run is active or deliveries or a hub publish are
            // still pending, so an ended run still drains.
            if (!latest.isActive() && !manager.hasPendingDeliveries(latest) && !hubPending) return
            delay(15000L)
        }
    }
}
