package app.gateway

import app.relay.HubMessenger
import app.ui2.TextHelpers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/** Runs a hub messenger cycle every 30 seconds while the scope is active, logging failures. */
internal class HubRetryLoop(
    private val scope: CoroutineScope,
    private val worker: HubMessenger,
) {
    suspend fun run() {
        while (scope.isActive) {
            // The delay comes first, so the first cycle starts 30 seconds after run begins.
            delay(30_000)
            try {
                worker.runCycle()
            } catch (t: Throwable) {
                TextHelpers.logWarning("hub_msg pass: ", t.message, "TalroFen")
            }
        }
    }
}
