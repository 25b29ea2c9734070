// Compile-time name for androidx.compose.ui.input.pointer.PointerEvent (build/aliases/apputils.txt).
package q0;

import java.util.List;

/** A pointer event; a (changes) is handed on by q0.PointerScopeCalls.kt. */
public class PointerEventRef {
    /** changes */
    public List<Object> a;
}
