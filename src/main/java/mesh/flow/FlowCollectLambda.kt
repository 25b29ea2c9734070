/*
 * A suspend lambda on a CoroutineScope that turns operator into a flow with FlowAdapter.toFlow. It
 * collects that flow into a FlowSink built from M2.v_2(), the scope and block. invoke creates a
 * copy that records the scope and then runs it. The copy sets state to 1 before collect, so a
 * resume after suspension only rethrows a failure or returns Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package mesh.flow

import app.ui.FlowSink
import mesh.flow.SnapshotFlows as FlowAdapter
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

class FlowCollectLambda(
    val operator: Function0<Any?>,
    val block: Function2<Any?, Continuation<Any?>, Any?>,
    continuation: Continuation<Any?>?,
) : SuspendLambda(2, continuation), Function2<CoroutineScope, Continuation<Any?>, Any?> {

    var state: Int = 0
    /**
     * Set by create to the scope passed to invoke, and cast back to CoroutineScope when the run
     * starts.
     */
    var scope: Any? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val lambda = FlowCollectLambda(operator, block, completion as Continuation<Any?>)
        lambda.scope = value
        return lambda as Continuation<Unit>
    }

    override fun invoke(target: CoroutineScope, completion: Continuation<Any?>): Any? {
        return (create(target, completion) as FlowCollectLambda).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        if (state != 0) {
            if (state != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            result.getOrThrow()
        } else {
            result.getOrThrow()
            val s = scope as CoroutineScope
            val collector = M2.v_2()
            val flow = FlowAdapter.toFlow(operator)
            val sink = FlowSink(collector, s, block)
            state = 1
            // Exceptions from the resumed result or from collect itself propagate to the caller; a
            // collect that finishes without suspending returns Unit.
            if (flow.collect(sink, this) === suspended) {
                return suspended
            }
        }
        return Unit
    }
}
