package k0;

// Compile-time name for androidx.compose.ui.graphics.vector.PathNode$RelativeLineTo (build/aliases/compose-ui.txt).
public final class t_2 {
    public t_2(float x, float y) {
    }
}
