package k0;

// Compile-time name for androidx.compose.ui.graphics.vector.PathNode$LineTo (build/aliases/compose-ui.txt).
public final class l_2 {
    public l_2(float x, float y) {
    }
}
