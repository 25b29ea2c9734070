// Compile-time name for androidx.compose.ui.window.PopupPositionProvider (build/aliases/w7-listlambda.txt).
package V0;

public interface x_2 {
}
