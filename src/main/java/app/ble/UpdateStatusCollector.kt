package app.ble

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

internal class UpdateStatusCollector(private val owner: BleNodeManager) {
    suspend fun collect(): String? {
        // The buffer carries the node's text replies (raw Java field: typed here).
        @Suppress("UNCHECKED_CAST")
        val statusFlow = owner.telemetryBufferFlow as Flow<String>
        // Suspends until a non-empty value arrives. With no timeout here, the wait is open-ended.
        return statusFlow.first { reply -> reply.isNotEmpty() }
    }
}
