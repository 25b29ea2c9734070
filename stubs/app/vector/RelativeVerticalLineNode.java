package app.vector;

// Compile-time name for androidx.compose.ui.graphics.vector.PathNode$RelativeVerticalTo (build/aliases/util4.txt).
public final class RelativeVerticalLineNode {
    public RelativeVerticalLineNode(float dy) {
    }
}
