// Compile-time name for androidx.compose.ui.graphics.vector.ImageVector (build/aliases/misc.txt).
package app.vector;

/** A vector image (app.resources.ImageVectorEntry holds one). */
public final class ImageVector {
    private ImageVector() {
    }
}
