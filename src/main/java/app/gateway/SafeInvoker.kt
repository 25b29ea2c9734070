package app.gateway

import app.relay.HubMessenger
import kotlinx.coroutines.CoroutineScope

/** Runs one hub messenger cycle, ignoring any failure. */
internal class SafeInvoker(
    private val scope: CoroutineScope,
    private val worker: HubMessenger,
) {
    suspend fun run() {
        // Any Throwable from the cycle is caught and discarded, so run never throws.
        scope.runCatching {
            worker.runCycle()
        }
    }
}
