/*
 * Every ten seconds, queues a read of the session's command characteristic while one is set, until
 * cancelled.
 */
package app.ui2

import app.ble.ClientSession
import app.ble.GattCompat
import kotlinx.coroutines.delay

private suspend fun pollGattCharacteristic(connection: ClientSession) {
    while (true) {
        delay(10_000)
        connection.command?.let {
            GattCompat.enqueueRead(connection.queue, connection.gatt, it)
        }
    }
}
