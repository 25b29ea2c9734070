package app.semantics;

// Compile-time name for androidx.compose.ui.semantics.SemanticsPropertyKey (build/aliases/util4.txt).
public final class PropertyKey {
    private PropertyKey() {
    }
}
