/*
 * Runs FirmwareUpdater2.runUpdate for the given address, passing all four arguments through
 * unchanged.
 */
package app.ble

import android.content.Context

suspend fun bleConnectLauncher(context: Context, owner: BleNodeManager, address: String, callback: ImageData) {
    FirmwareUpdater2.runUpdate(context, owner, address, callback)
}
