package app.directory

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/** Waits 5 s, then polls [manager] every [intervalMs] while the scope is active. */
class DelayedPollLoop(
    val manager: NodeCore,
    val intervalMs: Long,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The first poll runs 5 s after start.
        delay(5000L)
        while (scope.isActive) {
            manager.poll()
            // Spacing counts from the end of each poll, so a slow poll stretches the period.
            delay(intervalMs)
        }
    }
}
