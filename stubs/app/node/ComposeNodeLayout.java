// Compile-time name for androidx.compose.ui.layout.LayoutCoordinates (build/aliases/talrofenutils.txt).
package app.node;

public interface ComposeNodeLayout {
}
