/*
 * Reports that the expected BLE service is absent by emitting a fixed message to
 * owner.errorEvents.
 */
package app.ble

suspend fun serviceNotFoundLogger(owner: BleNodeManager) {
    owner.errorEvents.emit("Meshtastic BLE service not found")
}
