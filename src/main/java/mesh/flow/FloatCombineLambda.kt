/*
 * A four-argument suspend lambda that looks up where a target sits in a PositionMap and hands that
 * position to Wrapper.wrap. invoke copies the state, the map and the target into a fresh instance
 * and runs it. invokeSuspend skips the work when the position is NaN. Otherwise it takes the
 * holder's current height as the start value and passes start, position, threshold and the
 * holder's count to wrap, together with a ScopeBlock over a shared FloatRef.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package mesh.flow

import app.mesh.ScopeBlock
import mesh.flow.SuspendAnimate as Wrapper
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Ref

class FloatCombineLambda(
    val layoutState: TaggedHolder,
    val threshold: Float,
    continuation: Continuation<Any?>?,
) : SuspendLambda(4, continuation), Function4<Any?, Any?, Any?, Any?, Any?> {

    var state: Int = 0
    /**
     * layout, group and measure carry the invoke arguments into invokeSuspend; layout and group
     * are cleared before the suspending call.
     */
    var layout: HolderState? = null
    var group: PositionMap? = null
    var measure: Any? = null

    override fun invoke(scope: Any?, anchors: Any?, target: Any?, completion: Any?): Any? {
        val lambda = FloatCombineLambda(layoutState, threshold, completion as Continuation<Any?>?)
        lambda.layout = scope as HolderState
        lambda.group = anchors as PositionMap
        lambda.measure = target
        return lambda.invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        if (state != 0) {
            if (state != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            result.getOrThrow()
        } else {
            result.getOrThrow()
            val scope = layout
            val position = group!!.positionOf(measure)
            // A NaN position ends the run with Unit and makes no call to wrap.
            if (!position.isNaN()) {
                val holder = Ref.FloatRef()
                val current = layoutState.height.value()
                // A NaN height starts from 0. For example, height NaN and position 120 call wrap
                // with 0 and 120.
                holder.element = if (current.isNaN()) 0.0f else current
                // The block receives the layout scope and the same FloatRef whose element is
                // passed as the start value.
                val block = ScopeBlock(5, scope, holder)
                // Clearing these fields drops the references while the wrap call is pending; they
                // are not read again on resume.
                layout = null
                group = null
                state = 1
                if (Wrapper.wrap(holder.element, position, threshold, layoutState.count, block, this) === suspended) {
                    return suspended
                }
            }
        }
        return Unit
    }
}
