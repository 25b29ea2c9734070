// Compile-time name for androidx.compose.ui.graphics.vector.PathNode$CurveTo (build/aliases/dataholder.txt).
package vector;

/** Path node made by DataHolder.parsePathData. */
public final class CubicAbsolute {
    public CubicAbsolute(float a0, float a1, float a2, float a3, float a4, float a5) {
    }
}
