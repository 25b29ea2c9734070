package app.vector;

// Compile-time name for androidx.compose.ui.graphics.vector.PathNode$Close (build/aliases/util4.txt).
public final class CloseNode {
    public static CloseNode INSTANCE;

    private CloseNode() {
    }
}
