// Compile-time name for androidx.compose.ui.graphics.painter.Painter (build/aliases/talrofenutils.txt).
package app.painter;

public abstract class ImageLoader extends androidx.compose.ui.graphics.painter.Painter {
}
