// Hands on to androidx.compose.runtime.snapshotFlow (FlowCollectLambda calls it as FlowAdapter.toFlow
// and collects it with an explicit continuation).
@file:Suppress("UNCHECKED_CAST")

package mesh.flow

import androidx.compose.runtime.snapshotFlow
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

object SnapshotFlows {
    /** The flow of [block]'s values, read in snapshots, emitting each change. */
    @JvmStatic
    fun toFlow(block: Function0<Any?>): SnapshotFlowCall = SnapshotFlowCall(snapshotFlow(block))
}

/** A flow collected as collect(collector, continuation): COROUTINE_SUSPENDED or Unit. */
class SnapshotFlowCall(@JvmField val flow: Flow<Any?>) {
    fun collect(collector: Any?, continuation: Any?): Any? {
        val body: suspend () -> Unit = { flow.collect(collector as FlowCollector<Any?>) }
        return body.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }
}
