/*
 * Refreshes a produced Compose state with the current time once a minute until its coroutine is
 * cancelled.
 */
package app.ui2

import androidx.compose.runtime.ProduceStateScope
import kotlinx.coroutines.delay

suspend fun clockTickTask(state: ProduceStateScope<Long>) {
    while (true) {
        delay(60000L)
        state.value = System.currentTimeMillis()
    }
}
