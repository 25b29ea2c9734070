/*
 * Calls requestRead with false and ignores its result.
 */
package app.ui2

import app.ble.BleNodeManager

internal class StopLogFollow(private val logService: BleNodeManager) {

    suspend fun execute() {
        logService.requestRead(false)
    }

}
