package app.vector;

// Compile-time name for androidx.compose.ui.graphics.vector.PathNode$MoveTo (build/aliases/util4.txt).
public final class MoveToNode {
    public MoveToNode(float x, float y) {
    }
}
