/*
 * Builds a HolderReader over the holder with tag 0 and a TransformLambda over action and holder,
 * then passes both to androidx.compose.material3.internal.a.a. Unlike the start lambda, it sets no
 * target first. invoke creates a copy bound to the completion and runs it. State 1 marks that the
 * call is underway, so a resume only rethrows a failure or returns Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package mesh.flow

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * The continuation is the first parameter here, and create passes it in that position.
 */
class SuspendRunLambda(
    continuation: Continuation<Any?>?,
    val action: DeliveryLambda,
    val holder: TaggedHolder,
) : SuspendLambda(1, continuation), Function1<Continuation<Any?>, Any?> {

    var state: Int = 0

    override fun create(completion: Continuation<*>): Continuation<Unit> {
        return SuspendRunLambda(completion as Continuation<Any?>, action, holder) as Continuation<Unit>
    }

    override fun invoke(completion: Continuation<Any?>): Any? {
        return (create(completion) as SuspendRunLambda).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        if (state != 0) {
            if (state != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            result.getOrThrow()
        } else {
            result.getOrThrow()
            val reader = HolderReader(holder, 0)
            // The TransformLambda is built without a continuation; its invoke makes bound copies
            // for each PositionMap.
            val block = TransformLambda(null, action, holder)
            state = 1
            if (androidx.compose.material3.internal.a.a(reader, block, this) === suspended) {
                return suspended
            }
        }
        return Unit
    }
}
