package app.vector;

// Compile-time name for androidx.compose.ui.graphics.vector.PathNode$RelativeLineTo (build/aliases/w6-util4.txt).
public final class RelativeLineNode {
    public RelativeLineNode(float dx, float dy) {
    }
}
