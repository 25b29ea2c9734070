/*
 * Builds a NodeOtaConnector on the system Bluetooth adapter, fills in every field it needs, then
 * runs its update for one address and returns that result.
 */
package app.ble

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context
import app.node.ota.NodeOtaConnector
import app.rnode.BleGattCallback
import kotlinx.coroutines.channels.Channel

suspend fun bluetoothAdapterInitializer(context: Context, address: String, callback: ImageData, listener: (Any?) -> Unit): EraseResult? {
    val systemService = context.getSystemService(BluetoothManager::class.java)
    val adapter: BluetoothAdapter? = systemService?.adapter

    // If there is no adapter or Bluetooth is switched off, it returns null before any connector is
    // created.
    if (adapter == null || !adapter.isEnabled) {
        return null
    }

    val connector = NodeOtaConnector()
    connector.context = context
    connector.bluetoothAdapter = adapter
    // With unlimited capacity, sends into these channels never suspend.
    connector.helper = Channel(Channel.UNLIMITED)
    connector.sink = Channel(Channel.UNLIMITED)
    connector.state = StringBuilder()
    connector.params = BleGattCallback(connector, 2)
    return connector.runUpdate(address, callback, listener)
}
