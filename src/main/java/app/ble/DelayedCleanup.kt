/*
 * Waits 10,000 ms, then calls owner.stopScanning, whatever happened in the meantime.
 */
package app.ble

import kotlinx.coroutines.delay

suspend fun delayedCleanup(owner: BleNodeManager) {
    delay(10_000)
    owner.stopScanning()
}
