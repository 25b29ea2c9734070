/*
 * Forwards the same four arguments to FirmwareUpdater2.runUpdate, just as bleConnectLauncher does.
 */
package app.ble

import android.content.Context

suspend fun bleStartLauncher(context: Context, owner: BleNodeManager, address: String, callback: ImageData) {
    FirmwareUpdater2.runUpdate(context, owner, address, callback)
}
