// Compile-time name for androidx.compose.ui.graphics.vector.PathNode$RelativeCurveTo (build/aliases/dataholder.txt).
package vector;

/** Path node made by DataHolder.parsePathData. */
public final class CubicRelative {
    public CubicRelative(float a0, float a1, float a2, float a3, float a4, float a5) {
    }
}
