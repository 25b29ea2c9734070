package k0;

// Compile-time name for androidx.compose.ui.graphics.vector.PathNode$RelativeHorizontalTo (build/aliases/coreutils.txt).
public final class s_2 {
    public s_2(float value) {
    }
}
