package app.ble

import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The gateway's handle on the BLE link to the mesh node ([BleNodeManager]): the link state and the
 * link's error texts, which the interface tracker shows as the mesh interface's state and detail
 * (InterfaceStatusCollector kinds 0 and 2), and a reconnect for when the node's modem pipe stops
 * taking writes (ModemWriteFailureCollector).
 */
class NodeConnection(@JvmField val manager: BleNodeManager) {
    /** Disconnected, Scanning, Connecting or Connected. */
    @Suppress("UNCHECKED_CAST")
    val connectionState: StateFlow<LinkState>
        get() = manager.connectionState as StateFlow<LinkState>

    /** The link's error reports ("BLE disconnected (status=8)", "BLE scan failed: error 2"...). */
    @Suppress("UNCHECKED_CAST")
    val events: SharedFlow<String>
        get() = manager.errorEvents as SharedFlow<String>

    /**
     * Drops the link and connects again to the same address a second later (connect keeps a live
     * link to the same address, so the link is closed first; disconnect keeps the address).
     */
    suspend fun reconnect() {
        manager.disconnect()
        deferredReconnect(manager)
    }
}
