/*
 * Reconnects to the node address saved in settings when the Bluetooth link is down, and does
 * nothing when no address is saved.
 */
package app.gateway

import android.util.Log
import app.ble.BleNodeManager
import app.ble.LinkState
import kotlinx.coroutines.flow.first
import net.talrofen.android.service.GatewayService

/** Reconnects to the saved TalroFen node if its link is down. */
internal class NodeReconnect(
    private val service: GatewayService,
    private val bleNodeManager: BleNodeManager,
) {
    suspend fun run() {
        val d = service.settings
        // first() suspends until the settings give an address, then reads only that one value.
        val addr = d.nodeAddress.first()
        if (!addr.isBlank()) {
            // Fills in the manager's address only when it has none, so an address already set
            // there is kept.
            if (bleNodeManager.connectedAddress == null) bleNodeManager.connectedAddress = addr
            if (bleNodeManager.connectionState.value == LinkState.Disconnected) {
                Log.i("TalroFen", "Reconnecting to the TalroFen node $addr")
                try {
                    bleNodeManager.connect(addr)
                } catch (se: SecurityException) {
                    Log.w("TalroFen", "Cannot reconnect to the node without the Bluetooth permission: " + se.message)
                }
            }
        }
    }
}
