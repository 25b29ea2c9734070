package app.ui2

import android.bluetooth.BluetoothDevice
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.ble.BleNodeManager

suspend fun scheduleBridgeSync(service: BleNodeManager, request: SnapshotStateList<BluetoothDevice>) {
    // collect suspends until the flow completes or this coroutine is cancelled.
    service.incomingPacketsFlow.collect { device ->
        // Each device the scan finds is listed once (by address).
        if (device is BluetoothDevice && request.none { it.address == device.address }) {
            request.add(device)
        }
    }
}
