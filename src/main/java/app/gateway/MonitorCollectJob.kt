package app.gateway

import app.ble.BleNodeManager
import net.talrofen.android.service.GatewayService

/**
 * Refreshes the gateway notification on BLE connection state changes.
 */
class MonitorCollectJob(
    private val monitor: BleNodeManager,
    private val service: GatewayService
) {
    suspend fun run() {
        // Collector id 7 ignores the state value and only refreshes the notification.
        monitor.connectionStateFlow.collect(ConnectionStateCollector(service, 7))
    }
}
