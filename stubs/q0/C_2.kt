// Compile-time name for androidx.compose.ui.input.pointer.AwaitPointerEventScope (build/aliases/apputils.txt).
package q0

/** The receiver of awaitPointerEventScope { }; Kotlin, so that c is a suspend function. */
interface C_2 {
    /** The pointer input node that runs this scope (its current event is A1): this scope. */
    val q: C_2

    /** currentEvent */
    val A1: PointerEventRef

    /** awaitPointerEvent(pass) */
    suspend fun c(pass: i_2): PointerEventRef
}
