/*
 * Adds one to the state every two seconds until cancelled.
 */
package app.ui2

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun CounterTicker(state: MutableState<Int>) {
    while (true) {
        delay(2_000)
        state.value += 1
    }
}
