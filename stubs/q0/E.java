// Compile-time name for androidx.compose.ui.input.pointer.PointerInputScope (build/aliases/uinames.txt).
package q0;

/** The receiver of a pointerInput block; no member is called from Java yet. */
public interface E {
}
