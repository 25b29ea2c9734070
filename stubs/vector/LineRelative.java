// Compile-time name for androidx.compose.ui.graphics.vector.PathNode$RelativeLineTo (build/aliases/dataholder.txt).
package vector;

/** Path node made by DataHolder.parsePathData. */
public final class LineRelative {
    public LineRelative(float a0, float a1) {
    }
}
