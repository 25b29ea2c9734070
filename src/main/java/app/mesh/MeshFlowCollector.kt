@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.mesh

import app.dispatch.InterfaceCallbacks
import app.mesh.rns.ConnectionState
import app.mesh.rns.RnsConnection
import app.sos.SosState
import app.transport.spp.ModemLink
import app.tunnel.Closed
import app.tunnel.Connecting
import app.tunnel.Open
import app.tunnel.Refused
import app.tunnel.TunnelClient
import net.talrofen.android.service.GatewayService
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException

/**
 * The collectors of the flow operators in mesh.flow.OperatorFlow, one class selected by [kind]:
 * - 10: the SOS deliveries of one run (PrefixMessageCollector): each list of delivery rows goes
 *   downstream as `Pair(run, rows)`, which SosNotificationLambda turns into the notification;
 * - 11: takeWhile: values go downstream while the predicate holds; the first value it refuses
 *   ends the collection with an [AbortFlowException] owned by this collector (OperatorFlow case 4
 *   catches only its own).
 * - 6: the Iridium 9704's states (ModemLink.state, MessageFlowCollector2) go on to the
 *   interface manager's collector (InterfaceStatusCollector kind 1).
 * - 7: the Iridium 9704's status texts (ModemLink.events, StatusFlowDispatcher): each non-blank
 *   one becomes the detail line of iridium9704_0 in the interface list, as the 9603's do for iridium_0.
 * - 8: the states of a Reticulum TCP peer (RnsConnection.packets, PeerFlowCollector) go to the
 *   interface manager under the peer's name.
 * Kinds 4 and 14 (OperatorFlow cases 0 and 6) have no caller in the code, so what they do with
 * their captured value is not known; they are refused.
 */
class MeshFlowCollector(
    @JvmField val kind: Int,
    @JvmField val downstream: FlowCollector<Any?>,
    @JvmField val captured: Any?,
) : FlowCollector<Any?> {

    /** takeWhile (kind 11): the predicate first, then the downstream collector. */
    constructor(kind: Int, predicate: Function2<*, *, *>, downstream: FlowCollector<Any?>) :
        this(kind, downstream, predicate as Any?)

    /**
     * StatusCollector's form, which names no kind (kind 12): each state of the Hub relay [tunnel]
     * goes to the service's interface manager under the tunnel's source (hub_relay).
     */
    constructor(service: GatewayService, tunnel: TunnelClient) : this(12, FlowCollector<Any?> {}, tunnel)

    /**
     * MessageFlowCollector2's form (kind 6): the 9704 modem's states go to [session] as
     * StatusFlowCollector reports them (InterfaceStatusCollector kind 1, iridium9704_0).
     */
    constructor(kind: Int, session: InterfaceCallbacks, service: GatewayService) :
        this(kind, app.gateway.InterfaceStatusCollector(session, 1), service)

    /** StatusFlowDispatcher's form (kind 7): the 9704 [modem] whose status texts go to [session]. */
    constructor(kind: Int, modem: ModemLink, session: InterfaceCallbacks) : this(kind, FlowCollector<Any?> {}, session)

    /** PeerFlowCollector's form (kind 8): the states of the Reticulum TCP [peer] of the service. */
    constructor(kind: Int, service: GatewayService, peer: RnsConnection) : this(kind, FlowCollector<Any?> {}, peer)

    override suspend fun emit(value: Any?) {
        when (kind) {
            8 -> {
                // Each state goes to the interface manager under the peer's name (tcp_rns_<row id>).
                val peer = captured as RnsConnection
                val manager = GatewayService.interfaces ?: return
                when (value as ConnectionState) {
                    ConnectionState.Disconnected -> manager.onDisconnected(peer.name)
                    ConnectionState.Connecting -> manager.onConnecting(peer.name)
                    ConnectionState.Connected -> manager.onConnected(peer.name)
                    ConnectionState.Error -> manager.onError(peer.name, peer.lastError ?: "connection failed")
                }
            }
            7 -> {
                val text = value as String
                // A blank text leaves the last detail shown.
                if (text.isNotBlank()) (captured as InterfaceCallbacks).setDetail("iridium9704_0", text)
            }
            6 -> downstream.emit(value)
            10 -> downstream.emit(Pair(captured as SosState, value))
            11 -> {
                val predicate = captured as suspend (Any?) -> Boolean
                if (predicate(value)) {
                    downstream.emit(value)
                } else {
                    throw AbortFlowException(this)
                }
            }
            12 -> {
                val id = (captured as TunnelClient).source
                val manager = GatewayService.interfaces ?: return
                when (value) {
                    is Connecting -> manager.onConnecting(id)
                    is Open -> manager.onConnected(id)
                    is Refused -> manager.onError(id, "refused by the Hub (HTTP ${value.httpCode})")
                    is Closed -> {
                        manager.onDisconnected(id)
                        manager.setDetail(id, "closed: ${value.reason} ${value.detail}")
                    }
                }
            }
            else -> throw IllegalStateException("MeshFlowCollector kind $kind: no operator of this kind is written")
        }
    }
}
