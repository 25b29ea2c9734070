/*
 * Writes the current time into a long state every 30 seconds, forever; the first write comes only
 * after the first delay.
 */
package app.ui2

import androidx.compose.runtime.MutableLongState
import kotlinx.coroutines.delay

suspend fun heartbeatTask(monitor: MutableLongState) {
    while (true) {
        delay(30000L)
        monitor.longValue = System.currentTimeMillis()
    }
}
