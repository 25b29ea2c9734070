// Hands on to kotlinx.coroutines.withContext, as the code's top-level suspend function X2.A
// (block first, then the context; its one caller, DownloadTask.kt, gets a Result<ByteArray>).
@file:JvmName("WithContextA")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package X2

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/**
 * withContext(context, block): block is a suspend CoroutineScope.() -> Result, context a CoroutineContext.
 * A block written in Java (DownloadRequest) hands its result back in the first commit's own
 * app.kotlin.unit.Result, which holds the same value (the bytes or a Result failure).
 */
@Suppress("UNCHECKED_CAST")
suspend fun A(block: Any?, context: Any?): Result<ByteArray> {
    val result = withContext(context as CoroutineContext, block as suspend CoroutineScope.() -> Any?)
    return if (result is app.kotlin.unit.Result) Result(result.value) else result as Result<ByteArray>
}
