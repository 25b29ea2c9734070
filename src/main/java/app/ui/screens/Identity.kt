package app.ui.screens

import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.Continuation

/**
 * The pointer block MainScaffold puts on the map layer while another route is shown (the layer
 * stays composed at alpha 0): every pointer change that reaches the hidden map is consumed in the
 * first pass, so the map takes no taps or drags meant for the screen in front.
 * MainScaffold builds it once as `Identity(2, null)`; kind and completion are the merged
 * lambda's selector and continuation and change nothing.
 */
class Identity(private val kind: Int, completion: Continuation<*>?) :
    (PointerInputScope, Continuation<Unit>) -> Any? {

    private val block: suspend PointerInputScope.() -> Unit = {
        awaitPointerEventScope {
            while (true) {
                awaitPointerEvent(PointerEventPass.Initial).changes.forEach { it.consume() }
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: PointerInputScope, continuation: Continuation<Unit>): Any? =
        (block as (PointerInputScope, Continuation<Unit>) -> Any?)(scope, continuation)
}
