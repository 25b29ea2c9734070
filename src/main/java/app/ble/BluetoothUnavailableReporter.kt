/*
 * Emits a fixed Bluetooth-unavailable message on the owner's error event stream.
 */
package app.ble

internal class BluetoothUnavailableReporter(private val owner: BleNodeManager) {
    suspend fun report() {
        owner.errorEvents.emit("Bluetooth not available")
    }
}
