// Compile-time name for androidx.compose.ui.graphics.vector.ImageVector (build/aliases/tlshmac-layoutbundle-regionpanel.txt).
package app.vector;

public final class VectorImage {
    private VectorImage() {
    }
}
