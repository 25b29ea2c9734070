/*
 * Every 30 seconds, sets the tick state to the current epoch time in seconds. The first update
 * comes only after the first delay.
 */
package app.ui2

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

internal class TimestampUpdater(private val _tick: MutableState<Long>) {

    suspend fun update() {
        while (true) {
            delay(30_000) // update every 30s
            // Integer division drops the milliseconds, so 12345678 becomes 12345.
            _tick.value = System.currentTimeMillis() / 1000
        }
    }

}
