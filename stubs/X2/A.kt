// Hands on to kotlinx.coroutines.withContext, as the code's top-level suspend function X2.A
// (block first, then the context; its one caller, DownloadTask.kt, gets a Result<ByteArray>).
@file:JvmName("WithContextA")

package X2

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/** withContext(context, block): block is a suspend CoroutineScope.() -> Result, context a CoroutineContext. */
@Suppress("UNCHECKED_CAST")
suspend fun A(block: Any?, context: Any?): Result<ByteArray> =
    withContext(context as CoroutineContext, block as suspend CoroutineScope.() -> Result<ByteArray>)
