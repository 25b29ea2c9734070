@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.mesh

import app.sos.SosState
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

    override suspend fun emit(value: Any?) {
        when (kind) {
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
