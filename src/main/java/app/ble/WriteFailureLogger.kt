/*
 * Reports a failed BLE write by emitting its error code to owner.errorEvents.
 */
package app.ble

suspend fun writeFailureLogger(owner: BleNodeManager, errorCode: Int) {
    owner.errorEvents.emit("BLE write failed: $errorCode")
}
