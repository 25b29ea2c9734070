package k0;

// Compile-time name for androidx.compose.ui.graphics.vector.ImageVector (build/aliases/compose-ui.txt).
public final class e_2 {
    private e_2() {
    }
}
