package app.vector;

// Compile-time name for androidx.compose.ui.graphics.vector.ImageVector (build/aliases/util4.txt).
public final class VectorIcon {
    private VectorIcon() {
    }
}
