// Thin: the transform of a combine over N flows, holding the user's suspend (T1..TN) -> R
// function; b3.c_2.a calls it with each array of latest values and emits the result.
package a3

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.FlowCollector

@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
class u_2(completion: Continuation<*>?, private val transform: Any?) {
    /** Emits transform(args[0], ..., args[n-1]) to the collector. */
    suspend fun emitTransformed(collector: FlowCollector<Any?>, args: Array<Any?>) {
        collector.emit(apply(args))
    }

    private suspend fun apply(a: Array<Any?>): Any? = suspendCoroutineUninterceptedOrReturn { c ->
        when (a.size) {
            1 -> (transform as (Any?, Any?) -> Any?)(a[0], c)
            2 -> (transform as (Any?, Any?, Any?) -> Any?)(a[0], a[1], c)
            3 -> (transform as (Any?, Any?, Any?, Any?) -> Any?)(a[0], a[1], a[2], c)
            4 -> (transform as (Any?, Any?, Any?, Any?, Any?) -> Any?)(a[0], a[1], a[2], a[3], c)
            5 -> (transform as (Any?, Any?, Any?, Any?, Any?, Any?) -> Any?)(a[0], a[1], a[2], a[3], a[4], c)
            else -> throw IllegalArgumentException("combine of ${a.size} flows is not supported")
        }
    }
}
