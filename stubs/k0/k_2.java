package k0;

// Compile-time name for androidx.compose.ui.graphics.vector.PathNode$HorizontalTo (build/aliases/coreutils.txt).
public final class k_2 {
    public k_2(float value) {
    }
}
