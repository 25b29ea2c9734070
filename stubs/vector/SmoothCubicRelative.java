// Compile-time name for androidx.compose.ui.graphics.vector.PathNode$RelativeReflectiveCurveTo (build/aliases/dataholder.txt).
package vector;

/** Path node made by DataHolder.parsePathData. */
public final class SmoothCubicRelative {
    public SmoothCubicRelative(float a0, float a1, float a2, float a3) {
    }
}
