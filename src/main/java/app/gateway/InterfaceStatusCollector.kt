package app.gateway

import app.dispatch.InterfaceCallbacks
import kotlinx.coroutines.flow.FlowCollector
import app.ble.LinkState as NodeLinkState
import app.transport.spp.ConnectionState as ModemState

/**
 * One collector for the flows that report an interface's state to the interface manager,
 * selected by [kind]: 0 the node's link state (mesh_0), 1 the Iridium 9704 modem's state
 * (iridium9704_0), 2 the node's event texts (the detail line of mesh_0).
 */
class InterfaceStatusCollector(
    private val tracker: InterfaceCallbacks,
    private val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> when (value as NodeLinkState) {
                NodeLinkState.Disconnected -> tracker.setOffline("mesh_0")
                NodeLinkState.Scanning, NodeLinkState.Connecting -> tracker.onConnecting("mesh_0")
                NodeLinkState.Connected -> tracker.setOnline("mesh_0")
            }
            // The modem is usable only once ready; the steps before show as connecting.
            1 -> when (value as ModemState) {
                ModemState.Disconnected -> tracker.setOffline("iridium9704_0")
                ModemState.Connecting, ModemState.Connected, ModemState.Initializing -> tracker.onConnecting("iridium9704_0")
                ModemState.Ready -> tracker.setOnline("iridium9704_0")
            }
            // A blank text leaves the last detail shown.
            else -> {
                val text = value as String
                if (text.isNotBlank()) tracker.setDetail("mesh_0", text)
            }
        }
    }
}
