/*
 * A no-argument suspend lambda that first sets the holder's target to key. It then passes a
 * HolderReader over the holder, with tag 1, and a PairLambda wrapping action to
 * androidx.compose.material3.internal.a.a, suspending while that call does. invoke runs a fresh
 * copy bound to the completion.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package mesh.flow

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

class StartLambda(
    val holder: TaggedHolder,
    val key: Any?,
    val action: FloatCombineLambda,
    continuation: Continuation<Any?>?,
) : SuspendLambda(1, continuation), Function1<Continuation<Any?>, Any?> {

    var state: Int = 0

    override fun create(completion: Continuation<*>): Continuation<Unit> {
        return StartLambda(holder, key, action, completion as Continuation<Any?>) as Continuation<Unit>
    }

    override fun invoke(completion: Continuation<Any?>): Any? {
        return (create(completion) as StartLambda).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        if (state != 0) {
            if (state != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            result.getOrThrow()
        } else {
            result.getOrThrow()
            // The target update happens only on the first run; a resume goes through the state-1
            // branch and skips it.
            holder.updateTarget(key)
            val reader = HolderReader(holder, 1)
            // The PairLambda gets no continuation; its invoke creates bound copies for each pair.
            val block = PairLambda(action, holder, null)
            state = 1
            if (androidx.compose.material3.internal.a.a(reader, block, this) === suspended) {
                return suspended
            }
        }
        return Unit
    }
}
