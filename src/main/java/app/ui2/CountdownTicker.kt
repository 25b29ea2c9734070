package app.ui2

import androidx.compose.runtime.MutableState
import app.orbit.PassPrediction
import kotlinx.coroutines.delay

/** Every second, writes to [remaining] the time left until the first entry that is still ahead,
 *  or an empty string when there is none. */
class CountdownTicker(
    private val entries: MutableState<List<PassPrediction>>,
    private val remaining: MutableState<String>,
) {
    suspend operator fun invoke() {
        while (true) {
            // aosUnix is compared in seconds, hence the division.
            val now = System.currentTimeMillis() / 1000
            // This takes the first match in list order, which is the soonest only when entries are
            // sorted by aosUnix.
            val n = entries.value.firstOrNull { it.aosUnix > now }
            remaining.value = if (n != null) {
                val delta = n.aosUnix - now
                if (delta <= 0L) "00:00" else {
                    val hours = delta / 3600
                    val minutes = delta % 3600 / 60
                    val seconds = delta % 60
                    // A delta of 3725 gives 1:02:05, and 125 gives 02:05.
                    if (hours > 0L) String.format("%d:%02d:%02d", hours, minutes, seconds)
                    else String.format("%02d:%02d", minutes, seconds)
                }
            } else ""
            // The loop ends only when the coroutine is cancelled.
            delay(1000L)
        }
    }
}
