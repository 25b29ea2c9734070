/*
 * Runs a suspending block on a stored value and then cancels a given scope. It does this as a
 * two-argument suspend lambda that takes a CoroutineScope. invoke builds a fresh copy through
 * create, bound to the caller's completion, and starts that copy. invokeSuspend is a two-state
 * machine: state 0 calls the block, and state 1 resumes after the block suspended. Both paths end
 * by cancelling the scope with a Holder as the cause.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package mesh.flow

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

class CollectLambda(
    val body: Function2<Any?, Continuation<Any?>, Any?>,
    val value: Any?,
    val scope: CoroutineScope,
    continuation: Continuation<Any?>?,
) : SuspendLambda(2, continuation), Function2<CoroutineScope, Continuation<Any?>, Any?> {

    /**
     * 0 means not started and 1 means waiting on the block; any other value is rejected on resume
     * with IllegalStateException.
     */
    var state: Int = 0

    override fun create(input: Any?, completion: Continuation<*>): Continuation<Unit> {
        return CollectLambda(body, value, scope, completion as Continuation<Any?>) as Continuation<Unit>
    }

    override fun invoke(target: CoroutineScope, completion: Continuation<Any?>): Any? {
        return (create(target, completion) as CollectLambda).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        if (state != 0) {
            if (state != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            result.getOrThrow()
        } else {
            result.getOrThrow()
            // Setting state to 1 before the call sends a resume after suspension into the first
            // branch, which only rethrows a failure and then goes on to cancellation.
            state = 1
            if (body.invoke(value, this) === suspended) {
                return suspended
            }
        }
        // Cancels the scope once the block has finished.
        val holder = Holder()
        scope.cancel(holder)
        return Unit
    }
}
