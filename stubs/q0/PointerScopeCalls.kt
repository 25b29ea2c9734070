// Hands on to Compose pointer input (ui 1.7.0): awaitPointerEventScope as the code calls it
// (scope.F0 { }) and the members of its pointer names that are read as fields (build/aliases/apputils.txt).
@file:JvmName("PointerScopeCalls")

package q0

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope

/** PointerInputScope.awaitPointerEventScope(block). */
@Suppress("UNCHECKED_CAST")
suspend fun <R> E.F0(block: suspend C_2.() -> R): R =
    (this as Any as PointerInputScope).awaitPointerEventScope(block as suspend AwaitPointerEventScope.() -> R)

/** The node behind a scope, as far as the code uses it (for its current event): the scope itself. */
fun node(scope: C_2): C_2 = scope

/** PointerInputChange.pressed */
fun pressed(change: r_2): Boolean = (change as Any as PointerInputChange).pressed

/** PointerEvent.changes */
fun changes(event: PointerEventRef): List<Any?> = (event as Any as PointerEvent).changes
