/*
 * Waits one second, then asks the owner to connect to the given address.
 */
package app.ble

import kotlinx.coroutines.delay

suspend fun reconnectAfterDelay(owner: BleNodeManager, address: String) {
    delay(1000)
    owner.connect(address)
}
