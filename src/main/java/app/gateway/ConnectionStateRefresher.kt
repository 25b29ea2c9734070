/*
 * Pipes this BLE manager's error events into the shared bleErrorCollector until collection ends.
 */
package app.gateway

import app.ble.BleNodeManager

private suspend fun BleNodeManager.ConnectionStateRefresher() {
    errorEventsFlow.collect(GatewayFlowCollector.bleErrorCollector)
}
