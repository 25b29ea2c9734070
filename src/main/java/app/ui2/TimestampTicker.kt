package app.ui2

import androidx.compose.runtime.ProduceStateScope
import kotlinx.coroutines.delay

/** Mutates [timestamp] to [System.currentTimeMillis] every five seconds, forever. */
internal suspend fun timestampTicker(timestamp: ProduceStateScope<Long>) {
    while (true) {
        // The delay runs first, so the first update comes five seconds after start. The loop ends
        // only on cancellation.
        delay(5000L)
        timestamp.value = System.currentTimeMillis()
    }
}
