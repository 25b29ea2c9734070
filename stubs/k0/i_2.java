package k0;

// Compile-time name for androidx.compose.ui.graphics.vector.PathNode$Close (build/aliases/compose-ui.txt).
public final class i_2 {
    /** INSTANCE */
    public static final i_2 c = null;

    private i_2() {
    }
}
