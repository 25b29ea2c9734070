/*
 * Pings through the reporter on the IO dispatcher and puts the latency, such as "42ms", or a short
 * error into the result state.
 */
package app.ui2

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.talrofen.android.hub.HubReporter

suspend fun pingProbeTask(reporter: HubReporter, latencyResult: MutableState<String>, finishedFlag: MutableState<Boolean>) {
    try {
        val lat = withContext(Dispatchers.IO) { reporter.ping() }
        latencyResult.value = "${lat}ms"
    } catch (e: Exception) {
        // A null message prints as "failed: null"; longer messages are cut to 30 characters.
        latencyResult.value = "failed: ${e.message?.take(30)}"
    }
    // Reached on both success and failure.
    finishedFlag.value = false
}
