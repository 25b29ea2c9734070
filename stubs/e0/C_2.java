// Compile-time name for androidx.compose.ui.graphics.GraphicsContext (build/aliases/statusutils.txt).
package e0;

public interface C_2 {
}
