// Compile-time name for androidx.compose.ui.geometry.Rect (build/aliases/talrofenutils.txt).
package app.geometry;

public final class Rect {
    private Rect() {
    }
}
