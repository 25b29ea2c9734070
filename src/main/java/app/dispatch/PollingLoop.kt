/*
 * Drives the owner's periodic tick with the current wall-clock milliseconds until the given scope
 * is no longer active.
 */
package app.dispatch

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

class PollingLoop(private val owner: Pacer) {
    suspend fun run(scope: CoroutineScope) {
        while (scope.isActive) {
            // Because the wait comes before the tick, the first tick arrives one full interval
            // after run starts.
            delay(Pacer.POLL_INTERVAL_MS)
            owner.tick(System.currentTimeMillis())
        }
    }
}
