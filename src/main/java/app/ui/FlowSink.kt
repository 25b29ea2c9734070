@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.ui

import androidx.compose.material3.internal.AnchoredDragFinishedSignal
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import mesh.flow.CollectLambda

/**
 * The collectors the mesh.flow operators hand to an upstream flow, one class for two uses:
 * - restartable (FlowCollectLambda, the anchored drag's copy of material3's restartable): each new
 *   input cancels the block still running for the previous one (with the drag's finished signal)
 *   and waits for it, then starts the block for the new input undispatched in [scope]; the block
 *   cancels that scope when it finishes (CollectLambda), which ends the collection;
 * - OperatorFlow case 3 (an action and a counter per collection): no caller builds that operator,
 *   so what it emits is not known; it is refused.
 */
class FlowSink private constructor(
    private val cell: Any,
    private val target: Any,
    private val block: Function2<*, *, *>,
) : FlowCollector<Any?> {

    /** restartable: [previous] holds the Job of the block started for the previous input. */
    constructor(previous: M2.v_2, scope: CoroutineScope, block: Function2<*, *, *>) :
        this(previous as Any, scope as Any, block)

    /** OperatorFlow case 3: [counter] starts at 0 for each collection. */
    constructor(counter: M2.r_2, downstream: FlowCollector<*>, block: Function2<*, *, *>) :
        this(counter as Any, downstream as Any, block)

    override suspend fun emit(value: Any?) {
        val previous = cell as? M2.v_2
            ?: throw IllegalStateException("FlowSink with a counter: no operator of this kind is written")
        val scope = target as CoroutineScope
        (previous.c as Job?)?.let { job ->
            job.cancel(AnchoredDragFinishedSignal())
            job.join()
        }
        val body = CollectLambda(block as Function2<Any?, kotlin.coroutines.Continuation<Any?>, Any?>, value, scope, null)
        previous.c = scope.launch(start = CoroutineStart.UNDISPATCHED, block = body as suspend CoroutineScope.() -> Unit)
    }
}
