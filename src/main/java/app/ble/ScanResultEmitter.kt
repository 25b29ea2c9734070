/*
 * Publishes only the scan result's BluetoothDevice on owner.incomingPackets, so RSSI and the scan
 * record are dropped.
 */
package app.ble

import android.bluetooth.le.ScanResult

suspend fun scanResultEmitter(owner: BleNodeManager, result: ScanResult) {
    owner.incomingPackets.emit(result.device)
}
