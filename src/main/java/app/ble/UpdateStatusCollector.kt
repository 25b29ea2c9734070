package app.ble

import kotlinx.coroutines.flow.first

internal class UpdateStatusCollector(private val owner: BleNodeManager) {
    suspend fun collect(): String? {
        val statusFlow = owner.telemetryBufferFlow
        // Suspends until a non-empty value arrives. With no timeout here, the wait is open-ended.
        return statusFlow.first { reply -> reply.isNotEmpty() }
    }
}
