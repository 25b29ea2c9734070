/*
 * Calls the scheduler's flushAction, logs any exception, then waits the phase's poll interval,
 * repeating until the scope stops being active; PassScheduler relaunches it on each phase change.
 */
package app.orbit

import app.ui2.TextHelpers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * Signal poll loop for a pass phase.
 */
internal class SignalPollLoop(
    private val scheduler: PassScheduler,
    private val window: TimingParams,
) {
    suspend fun run(scope: CoroutineScope) {
        while (scope.isActive) {
            try {
                scheduler.flushAction()
            } catch (e: Exception) {
                TextHelpers.logWarning("Signal poll failed: ", e.message, "PassScheduler")
            }
            delay(window.signalPollIntervalMs)
        }
    }
}
