// Compile-time name for androidx.compose.ui.graphics.vector.PathNode$RelativeReflectiveQuadTo (build/aliases/dataholder.txt).
package vector;

/** Path node made by DataHolder.parsePathData. */
public final class SmoothQuadRelative {
    public SmoothQuadRelative(float a0, float a1) {
    }
}
