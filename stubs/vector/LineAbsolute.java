// Compile-time name for androidx.compose.ui.graphics.vector.PathNode$LineTo (build/aliases/dataholder.txt).
package vector;

/** Path node made by DataHolder.parsePathData. */
public final class LineAbsolute {
    public LineAbsolute(float a0, float a1) {
    }
}
