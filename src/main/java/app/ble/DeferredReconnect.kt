/*
 * Waits one second and then reconnects to owner.connectedAddress, reading the address only after
 * that delay. If there is no stored address, it launches an error emission on owner.scope instead.
 */
package app.ble

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

suspend fun deferredReconnect(owner: BleNodeManager) {
    delay(1000)
    val address = owner.connectedAddress
    if (address != null) {
        owner.connect(address)
    } else {
        owner.scope.launch { owner.errorEvents.emit("No previous BLE address for reconnect") }
    }
}
