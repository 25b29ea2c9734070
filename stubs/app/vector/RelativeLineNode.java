package app.vector;

// Compile-time name for androidx.compose.ui.graphics.vector.PathNode$RelativeLineTo (build/aliases/util4.txt).
public final class RelativeLineNode {
    public RelativeLineNode(float dx, float dy) {
    }
}
