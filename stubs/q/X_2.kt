// Hands on to the loop of awaitEachGesture (foundation 1.7.0, ForEachGesture.kt): the block the code's
// copy of it runs in awaitPointerEventScope. awaitAllPointersUp is internal there: written here the
// same way, through the scope's names (q0.C_2).
package q

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.isActive
import q0.C_2
import q0.i_2

/** Runs [block] for each gesture until [context] is no longer active. */
class X_2(
    private val block: Function2<Any?, Any?, Any?>,
    private val context: CoroutineContext,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (C_2) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: C_2) {
        val gesture = block as suspend C_2.() -> Unit
        while (context.isActive) {
            try {
                scope.gesture()
                // Waits for all pointers to be up: a gesture starts when a finger goes down.
                awaitAllPointersUp(scope)
            } catch (e: kotlinx.coroutines.CancellationException) {
                if (context.isActive) {
                    // This gesture was cancelled: wait for all pointers to be up before the next.
                    awaitAllPointersUp(scope)
                } else {
                    // Cancelled from outside: pass the cancellation on.
                    throw e
                }
            }
        }
    }

    private suspend fun awaitAllPointersUp(scope: C_2) {
        val current = (scope as Any as AwaitPointerEventScope).currentEvent
        if (current.changes.any { it.pressed }) {
            do {
                val event = scope.c(i_2.Final) as Any as PointerEvent
            } while (event.changes.any { it.pressed })
        }
    }
}
