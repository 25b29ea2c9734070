package app.semantics;

// Compile-time name for androidx.compose.ui.semantics.SemanticsPropertyKey (build/aliases/w6-util4.txt).
public final class PropertyKey {
    private PropertyKey() {
    }
}
