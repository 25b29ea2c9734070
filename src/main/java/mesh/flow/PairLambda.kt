/*
 * Adapts a Pair into a call on a FloatCombineLambda. The pair's first element becomes the anchors,
 * its second the target, and the holder's current state the scope. invoke makes a copy that holds
 * the pair through create and runs it. The copy returns the suspension the combine lambda reports,
 * or Unit when that lambda finishes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package mesh.flow

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

class PairLambda(
    val action: FloatCombineLambda,
    val holder: TaggedHolder,
    continuation: Continuation<Any?>?,
) : SuspendLambda(2, continuation), Function2<Pair<*, *>, Continuation<Any?>, Any?> {

    var state: Int = 0
    var pair: Any? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val lambda = PairLambda(action, holder, completion as Continuation<Any?>)
        lambda.pair = value
        return lambda as Continuation<Unit>
    }

    override fun invoke(value: Pair<*, *>, completion: Continuation<Any?>): Any? {
        return (create(value, completion) as PairLambda).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        if (state != 0) {
            if (state != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            result.getOrThrow()
        } else {
            result.getOrThrow()
            val p = pair as Pair<*, *>
            val anchors = p.first
            // holder.state is read at the start of each run, so each pair is combined with the
            // state at that moment.
            val target = holder.state
            state = 1
            // A first element that is not a PositionMap, or a state that is not a HolderState,
            // fails in the combine lambda's casts.
            if (action.invoke(target, anchors, p.second, this) === suspended) {
                return suspended
            }
        }
        return Unit
    }
}
