@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlinx.coroutines.intrinsics.startUndispatchedOrReturn
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** A [Flow] whose [collect] depends on [kind]:
 *  0 collects [delegate] through a [StateFlowCollector],
 *  1 emits [delegate] as its only value,
 *  2 runs [delegate] as a flow block against a [SafeCollector],
 *  any other kind runs [delegate] undispatched in a child scope of the caller. */
class FlowAdapter(private val delegate: Any?, private val kind: Int) :
    Flow<Any?> {

    /**
     * Block-based flows always take kind 2, the SafeCollector path.
     */
    constructor(delegate: suspend FlowCollector<Any?>.() -> Unit) : this(delegate, 2)

    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            0 -> {
                // A kind 0 adapter given a delegate of any other type throws ClassCastException
                // here.
                val flow = delegate as a3.W_2<*>
                flow.collect(SettingFlowCollector(collector, 0))
            }
            1 -> {
                collector.emit(delegate)
            }
            2 -> {
                @Suppress("UNCHECKED_CAST")
                val block = delegate as suspend FlowCollector<Any?>.() -> Unit
                // SafeCollector checks that every emission stays in the collecting coroutine's
                // context.
                val child = SafeCollector(collector, coroutineContext)
                try {
                    child.block()
                } finally {
                    // This runs in finally, so the intercepted continuation is released even when
                    // the block throws or is cancelled.
                    child.releaseIntercepted()
                }
            }
            else -> {
                // The lambda's result is either COROUTINE_SUSPENDED, leaving the caller suspended
                // until resumed, or is returned directly.
                suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
                    val scope = b3.u_2(continuation, continuation.context)
                    scope.startUndispatchedOrReturn(scope, b3.v_2(delegate as a3.m_2, collector, null) as suspend b3.u_2.() -> Any?)
                }
            }
        }
    }
}
