/*
 * Wraps an upstream source in one of seven collect behaviours chosen by caseIndex, with block
 * holding the parameter for that case. Cases 0 and 1 and the default wrap the downstream collector
 * in a MeshFlowCollector with a fixed tag and collect upstream into it. Case 2 runs a start action
 * before collecting. Case 3 collects through a FlowSink. Case 4 collects a nested OperatorFlow and
 * stops quietly on its own abort. Case 5 passes an array of flows to b3.c_2.a.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package mesh.flow

import app.directory.ByteFormat
import app.gateway.PipeWishLoader
import app.mesh.MeshFlowCollector
import app.sos.Settings2
import app.store.ChannelHandler
import app.ui.FlowSink
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.coroutines.flow.internal.SafeCollector

// Flow operator whose behaviour is selected by caseIndex.
class OperatorFlow(
    val caseIndex: Int,
    val upstream: Any?,
    val block: Any?,
) : Flow<Any?> {

    /**
     * Action first selects case 2 and upstream first selects case 3; the argument order alone
     * tells them apart.
     */
    constructor(action: Function2<*, *, *>, upstream: Flow<*>) : this(2, upstream, action)

    constructor(upstream: Flow<*>, action: Function2<*, *, *>) : this(3, upstream, action)

    /**
     * upstream and block are cast separately in each case, so a caseIndex that does not match
     * their types fails with ClassCastException only when collect runs.
     */
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (caseIndex) {
            0 -> {
                (upstream as Flow<Any?>).collect(MeshFlowCollector(4, collector, block as ByteFormat))
            }
            1 -> {
                (upstream as Flow<Any?>).collect(MeshFlowCollector(10, collector, block as Settings2))
            }
            2 -> {
                // Runs the start action on a checked collector before collecting upstream.
                val safeCollector = SafeCollector(collector, coroutineContext)
                try {
                    (block as suspend (FlowCollector<Any?>) -> Any?).invoke(safeCollector)
                } finally {
                    // releaseIntercepted runs even if the action throws. Upstream is then
                    // collected into the original collector, not the checked one.
                    safeCollector.releaseIntercepted()
                }
                (upstream as Flow<Any?>).collect(collector)
            }
            3 -> {
                val counter = M2.r_2()
                (upstream as Flow<Any?>).collect(FlowSink(counter, collector, block as Function2<*, *, *>))
            }
            4 -> {
                // The sink is kept in a local so the catch can compare it with the exception's
                // owner.
                val sink = MeshFlowCollector(11, block as Function2<*, *, *>, collector)
                try {
                    (upstream as OperatorFlow).collect(sink)
                } catch (e: AbortFlowException) {
                    // Only the abort raised by this collector ends the flow quietly.
                    if (e.owner !== sink) {
                        throw e
                    }
                }
            }
            5 -> {
                // Here upstream must be an array of flows rather than a single flow.
                b3.c_2.a(a3.u_2(null, block as PipeWishLoader), collector, upstream as Array<Flow<Any?>>)
            }
            else -> {
                (upstream as Flow<Any?>).collect(MeshFlowCollector(14, collector, block as ChannelHandler))
            }
        }
    }
}
