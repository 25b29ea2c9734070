// Compile-time name for androidx.compose.ui.input.pointer.PointerEventPass (build/aliases/apputils.txt).
package q0;

/** The passes a pointer event goes through. */
public enum i_2 {
    Initial,
    Main,
    Final
}
