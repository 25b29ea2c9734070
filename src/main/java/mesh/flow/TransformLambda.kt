/*
 * Forwards each PositionMap it receives, together with the holder's current state, to a
 * DeliveryLambda's invoke. create stores the map in item on a copy bound to the completion, and
 * invokeSuspend reads it back. As a result, the instance passed around as the block keeps item
 * null.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package mesh.flow

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

class TransformLambda(
    continuation: Continuation<Any?>?,
    val action: DeliveryLambda,
    val holder: TaggedHolder,
) : SuspendLambda(2, continuation), Function2<PositionMap, Continuation<Any?>, Any?> {

    var state: Int = 0
    /**
     * Set only by create, and read once in state 0.
     */
    var item: Any? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val lambda = TransformLambda(completion as Continuation<Any?>, action, holder)
        lambda.item = value
        return lambda as Continuation<Unit>
    }

    override fun invoke(anchors: PositionMap, completion: Continuation<Any?>): Any? {
        return (create(anchors, completion) as TransformLambda).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        if (state != 0) {
            if (state != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            result.getOrThrow()
        } else {
            result.getOrThrow()
            val current = item as PositionMap
            val target = holder.state
            state = 1
            // The DeliveryLambda acts by its own kind: kind 0 ignores both arguments, while kind 1
            // casts the first argument, here the holder state, to MessageDeliveryEntity.
            if (action.invoke(target, current, this) === suspended) {
                return suspended
            }
        }
        return Unit
    }
}
