/*
 * Reports missing characteristics by emitting a fixed message to owner.errorEvents.
 */
package app.ble

suspend fun characteristicsNotFoundLogger(owner: BleNodeManager) {
    owner.errorEvents.emit("Meshtastic characteristics not found")
}
