/*
 * Waits up to 8000 ms for the node's first non-empty text reply and returns null if none arrives
 * in time.
 */
package app.ble

import kotlinx.coroutines.withTimeoutOrNull

internal class DelayedStatusCollector(private val owner: BleNodeManager) {
    suspend fun collect(): String? {
        return withTimeoutOrNull(8000L) { UpdateStatusCollector(owner).collect() }
    }
}
