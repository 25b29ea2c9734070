package app.sos

import app.ui2.FlowAdapter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import mesh.flow.OperatorFlow

/** Follows the deliveries under the ref prefix of the current state while it is still [target];
 *  otherwise falls back to a placeholder flow. */
internal class PrefixMessageCollector(
    private val target: Settings2,
    private val service: SosManager,
) {
    /**
     * Deliveries are followed only while the emitted state has the same id as target; null or any
     * other id yields the placeholder flow instead.
     */
    suspend fun collect(collector: FlowCollector<Any?>, value: Settings2?) {
        val flow: Flow<Any?> = if (value != null && value.id == target.id) {
            OperatorFlow(
                1,
                service.database.messageDeliveryDao().observeByRefPrefix(value.refPrefix()),
                value,
            )
        } else {
            FlowAdapter(null, 1)
        }
        // emitAll suspends until the chosen flow completes.
        collector.emitAll(flow)
    }
}
