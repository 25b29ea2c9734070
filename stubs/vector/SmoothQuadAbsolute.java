// Compile-time name for androidx.compose.ui.graphics.vector.PathNode$ReflectiveQuadTo (build/aliases/dataholder.txt).
package vector;

/** Path node made by DataHolder.parsePathData. */
public final class SmoothQuadAbsolute {
    public SmoothQuadAbsolute(float a0, float a1) {
    }
}
