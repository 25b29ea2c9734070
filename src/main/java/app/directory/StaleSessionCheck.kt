package app.directory

import app.shared.SessionWatchdog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/** Waits 30 s, then checks the transport's session every [intervalMs] while the scope is active. */
class StaleSessionCheck(
    val manager: NodeCore,
    val intervalMs: Long,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The first check runs 30 s after start.
        delay(30000L)
        while (scope.isActive) {
            val manager = this.manager
            // Without an active session the check is skipped, but the loop keeps running and looks
            // again after intervalMs.
            if (manager.transport.activeSession() != null) {
                SessionWatchdog.checkStale(manager.transport)
            }
            delay(intervalMs)
        }
    }
}
