// Compile-time name for androidx.compose.ui.input.pointer.PointerInputChange (build/aliases/apputils.txt).
package q0;

/** One pointer's change in an event; d (pressed) is handed on by q0.PointerScopeCalls.kt. */
public class r_2 {
    /** pressed */
    public boolean d;
}
