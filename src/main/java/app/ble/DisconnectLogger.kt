/*
 * Emits a disconnect message that carries the raw status code to owner.errorEvents.
 */
package app.ble

suspend fun disconnectLogger(owner: BleNodeManager, status: Int) {
    owner.errorEvents.emit("BLE disconnected (status=$status)")
}
