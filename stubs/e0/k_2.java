package e0;

// Compile-time name for androidx.compose.ui.graphics.AndroidPathEffect (build/aliases/compose-ui.txt).
public final class k_2 {
    public k_2(android.graphics.PathEffect effect) {
    }
}
