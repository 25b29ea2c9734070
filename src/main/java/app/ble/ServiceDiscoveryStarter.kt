package app.ble

import android.bluetooth.BluetoothGatt
import kotlinx.coroutines.delay

/**
 * discoverServices only starts discovery; its result comes later through the GATT callback.
 */
suspend fun serviceDiscoveryStarter(gatt: BluetoothGatt) {
    delay(300) // Brief pause before discovering services
    gatt.discoverServices()
}
