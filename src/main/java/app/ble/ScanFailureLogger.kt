/*
 * Reports a failed BLE scan by emitting its error code to owner.errorEvents.
 */
package app.ble

suspend fun scanFailureLogger(owner: BleNodeManager, errorCode: Int) {
    owner.errorEvents.emit("BLE scan failed: error $errorCode")
}
