// Compile-time name for androidx.compose.ui.graphics.vector.PathNode$ReflectiveCurveTo (build/aliases/dataholder.txt).
package vector;

/** Path node made by DataHolder.parsePathData. */
public final class SmoothCubicAbsolute {
    public SmoothCubicAbsolute(float a0, float a1, float a2, float a3) {
    }
}
