// Hands on to kotlinx.coroutines.flow.combineTransform (the library's combineInternal).
package b3

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combineTransform

object c_2 {
    /** Collects the combination of flows into collector, each array of latest values through transform. */
    @JvmStatic
    suspend fun a(transform: a3.u_2, collector: FlowCollector<Any?>, flows: Array<Flow<Any?>>) {
        combineTransform<Any?, Any?>(*flows) { args -> transform.emitTransformed(this, args) }
            .collect(collector)
    }
}
