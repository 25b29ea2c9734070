package k0;

// Compile-time name for androidx.compose.ui.graphics.vector.PathNode$MoveTo (build/aliases/compose-ui.txt).
public final class m_2 {
    public m_2(float x, float y) {
    }
}
