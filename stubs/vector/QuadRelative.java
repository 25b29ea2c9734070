// Compile-time name for androidx.compose.ui.graphics.vector.PathNode$RelativeQuadTo (build/aliases/dataholder.txt).
package vector;

/** Path node made by DataHolder.parsePathData. */
public final class QuadRelative {
    public QuadRelative(float a0, float a1, float a2, float a3) {
    }
}
