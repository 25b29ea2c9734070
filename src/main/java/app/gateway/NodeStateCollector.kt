package app.gateway

import android.util.Log
import app.ble.ClientSession
import app.ble.NodeConnection
import app.ble.NodeOwner
import app.transport.spp.LinkState
import app.transport.spp.Destination
import app.transport.spp.ModemLink
import app.transport.asModemTransport
import kotlinx.coroutines.flow.FlowCollector
import net.talrofen.android.service.GatewayService

/**
 * Handles the modem pipe refusing writes: reports the Iridium interface as failing,
 * drops the modem link and reconnects to the node, at most once a minute.
 */
class ModemWriteFailureCollector(
    private val service: GatewayService,
    private val modemLink: ModemLink,
    private val nodeConnection: NodeConnection
) : FlowCollector<Unit> {

    /**
     * Starts at 0, so the first write failure always reconnects.
     */
    private var lastReconnectAt = 0L

    override suspend fun emit(value: Unit) {
        service.interfaceTracker?.setError("iridium_0", "The phone cannot reach the node's modem")
        // The modem link is dropped on every failure; only the node reconnect waits out the
        // cooldown.
        modemLink.disconnect()
        val now = System.currentTimeMillis()
        // Example: with a reconnect at 100_000 ms, a failure at 130_000 only waits, and one at
        // 160_000 reconnects.
        if (now - lastReconnectAt < 60_000L) {
            Log.w("TalroFen", "Iridium: the pipe takes no writes; waiting out the reconnect cooldown")
        } else {
            // Stamped before the call, so the cooldown also holds if reconnect throws.
            lastReconnectAt = now
            Log.w("TalroFen", "Iridium: the pipe takes no writes; reconnecting to the node")
            nodeConnection.reconnect()
        }
    }
}

/**
 * Follows who owns the node's modem. While the phone owns it, the modem is driven either
 * through the JSPR session (9704) or through the plain modem link (9603); otherwise both
 * are released.
 */
class NodeStateCollector(
    private val service: GatewayService,
    private val iridiumSetting: String,
    private val node: ClientSession,
    private val modemLink: Destination
) : FlowCollector<NodeOwner> {

    override suspend fun emit(value: NodeOwner) {
        val jsprSession = GatewayService.jsprSession
        val has9704 = service.usesIridium9704(iridiumSetting, node)
        if (value == NodeOwner.Phone) {
            val jsprFlag = if (node.statusFlow.value?.flags?.modemIsJspr == true) "9704" else "none"
            Log.i(
                "TalroFen",
                "Iridium: the node carries a ${if (has9704) "9704" else "9603"} (setting $iridiumSetting, node's JSPR flag $jsprFlag)"
            )
            // The 9603 interface is switched off while the node carries a 9704, and back on otherwise.
            if (has9704 && !service.iridium9704Active) {
                // The iridium9704Active flag makes the tracker change only on a switch, not on
                // every Phone emission.
                service.interfaceTracker?.disable("iridium_0")
                service.iridium9704Active = true
            } else if (!has9704 && service.iridium9704Active) {
                service.interfaceTracker?.enable("iridium_0")
                service.iridium9704Active = false
            }
            // A 9704 with no JSPR session falls through to the plain modem link.
            if (has9704 && jsprSession != null) {
                jsprSession.attach(node.asModemTransport())
            } else if (modemLink.state.value == LinkState.Disconnected) {
                // Connects only from Disconnected, so repeated Phone emissions leave an existing
                // link as it is.
                modemLink.connect(node.asModemTransport())
            }
        } else {
            // Any owner but Phone releases both, whichever was in use.
            modemLink.disconnect()
            jsprSession?.detach()
        }
    }
}
