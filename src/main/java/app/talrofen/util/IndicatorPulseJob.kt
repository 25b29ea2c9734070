/*
 * Drives a blink on a shared level value: it first cancels and waits for any earlier pulse job,
 * then alternates the level between 1 and 0 until it is itself cancelled.
 */
package app.talrofen.util

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay

class IndicatorPulseJob(val previous: Job?, val executor: BlinkState) : suspend (CoroutineScope) -> Nothing {
    override suspend fun invoke(scope: CoroutineScope): Nothing {
        // Joining the old job first keeps two loops from writing the same level at once.
        previous?.cancelAndJoin()
        // Toggles the level every 500 ms until cancelled, then leaves it at 0
        try {
            while (true) {
                executor.level.setValue(1f)
                delay(500L)
                executor.level.setValue(0f)
                delay(500L)
            }
        } finally {
            executor.level.setValue(0f)
        }
    }
}
