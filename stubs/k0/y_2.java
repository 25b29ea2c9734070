package k0;

// Compile-time name for androidx.compose.ui.graphics.vector.PathNode$RelativeVerticalTo (build/aliases/coreutils.txt).
public final class y_2 {
    public y_2(float value) {
    }
}
