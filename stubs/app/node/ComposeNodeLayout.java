// Compile-time name for androidx.compose.ui.layout.LayoutCoordinates (build/aliases/talrofenutils.txt).
package app.node;

public interface ComposeNodeLayout {
    /** screenToLocal(offset) (build/aliases/coreutils.txt) */
    long B(long offset);
}
