// Compile-time name for androidx.compose.ui.graphics.vector.ImageVector (build/aliases/w20-names.txt).
package app.vector;

public final class VectorImage {
    private VectorImage() {
    }
}
