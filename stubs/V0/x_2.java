// Compile-time name for androidx.compose.ui.window.PopupPositionProvider (build/aliases/listlambda.txt).
package V0;

public interface x_2 {
}
