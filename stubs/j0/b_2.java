// Compile-time name for androidx.compose.ui.graphics.painter.Painter (build/aliases/coreutils.txt).
package j0;

public abstract class b_2 {
}
