// Compile-time name for androidx.compose.ui.layout.ContentScale (build/aliases/talrofenutils.txt).
package app.measure;

public interface ComposePainterHost {
}
