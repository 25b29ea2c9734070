@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.mesh

import app.sos.SosState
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
            else -> throw IllegalStateException("MeshFlowCollector kind $kind: no operator of this kind is written")
        }
    }
}
