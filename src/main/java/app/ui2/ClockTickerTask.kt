/*
 * Loops forever, writing the current time in milliseconds into the state every five seconds,
 * starting five seconds after the call.
 */
package app.ui2

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun clockTickerTask(clockHolder: MutableState<Long>) {
    delay(5000)
    while (true) {
        clockHolder.value = System.currentTimeMillis()
        delay(5000)
    }
}
