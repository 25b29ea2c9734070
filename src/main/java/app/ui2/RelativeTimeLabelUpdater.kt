/*
 * Rewrites displayText every five seconds with how long ago lastSeen was. It restarts whenever
 * lastSeen changes and does nothing while lastSeen is zero or negative.
 */
package app.ui2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.LongState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

@Composable
internal fun relativeTimeLabelUpdater(lastSeen: LongState, displayText: MutableState<String>) {
    LaunchedEffect(lastSeen.longValue) {
        while (lastSeen.longValue > 0) {
            val elapsed = (System.currentTimeMillis() - lastSeen.longValue) / 1000
            displayText.value = when {
                elapsed < 5 -> "just now"
                // Integer division truncates, so 125 seconds elapsed shows "2 min ago".
                elapsed < 60 -> "$elapsed s ago"
                else -> "${elapsed / 60} min ago"
            }
            delay(5_000)
        }
    }
}
