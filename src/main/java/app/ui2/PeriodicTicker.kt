package app.ui2

import androidx.compose.runtime.MutableLongState

/** Writes the current time in milliseconds to [clock] every 30 seconds, starting after the first wait. */
class PeriodicTicker(private val clock: MutableLongState) {
    suspend operator fun invoke() {
        while (true) {
            // Waiting first means clock keeps its initial value for the first 30 seconds.
            kotlinx.coroutines.delay(30_000)
            clock.longValue = System.currentTimeMillis()
        }
    }
}
