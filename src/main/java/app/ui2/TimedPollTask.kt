/*
 * Stores the current time in a long state every 30 seconds until cancelled; the first update waits
 * one full delay.
 */
package app.ui2

import androidx.compose.runtime.MutableLongState
import kotlinx.coroutines.delay

suspend fun timedPollTask(monitor: MutableLongState) {
    while (true) {
        delay(30000L)
        monitor.longValue = System.currentTimeMillis()
    }
}
