// Hands on to kotlinx.coroutines.flow StateFlowKt.MutableStateFlow and FlowKt.first.
// Kotlin (not Java) so that Kotlin callers can call the suspend i(flow).
package a3

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first

object L_2 {
    /** MutableStateFlow(value), as the code's W_2. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> b(value: T): W_2<T> = MutableStateFlow(value) as W_2<T>

    /** first(flow), a suspend call. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    suspend fun i(flow: Any?): Any? = (flow as Flow<Any?>).first()
}
