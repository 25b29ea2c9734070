// Hands on to material3's restartable (AnchoredDraggable.kt, private there), written the same way
// through the public API: the anchored drag runs its block for the latest inputs, restarting it
// when they change; it is called as a.a(inputs, block, continuation).
@file:Suppress("UNCHECKED_CAST")

package androidx.compose.material3.internal

import androidx.compose.runtime.snapshotFlow
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

object a {
    /** Ends the scope once the block finished (AnchoredDragFinishedSignal in the library). */
    private class Finished : CancellationException("anchored drag finished") {
        override fun fillInStackTrace(): Throwable {
            stackTrace = emptyArray()
            return this
        }
    }

    /** restartable(inputs, block) with an explicit continuation; COROUTINE_SUSPENDED or Unit. */
    @JvmStatic
    fun a(inputs: Function0<*>, block: Function2<*, *, *>, continuation: Any?): Any? {
        val body: suspend () -> Unit = { restartable(inputs, block as suspend (Any?) -> Unit) }
        return body.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }

    private suspend fun restartable(inputs: () -> Any?, block: suspend (Any?) -> Unit) {
        try {
            coroutineScope {
                var previousDrag: Job? = null
                snapshotFlow(inputs).collect { latestInputs ->
                    previousDrag?.let {
                        it.cancel(Finished())
                        it.join()
                    }
                    previousDrag = launch(start = CoroutineStart.UNDISPATCHED) {
                        block(latestInputs)
                        this@coroutineScope.cancel(Finished())
                    }
                }
            }
        } catch (_: Finished) {
            // The block finished: the drag is over.
        }
    }
}
