// Hands on to kotlinx.coroutines.flow.first, as the code's extension a3.i (flow.i()).
@file:JvmName("FlowFirstI")

package a3

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

/** first(): the first value of this flow (the receiver must be a Flow). */
@Suppress("UNCHECKED_CAST")
suspend fun Any.i(): Any? = (this as Flow<Any?>).first()
