// Compile-time name for androidx.compose.ui.graphics.vector.PathNode$QuadTo (build/aliases/dataholder.txt).
package vector;

/** Path node made by DataHolder.parsePathData. */
public final class QuadAbsolute {
    public QuadAbsolute(float a0, float a1, float a2, float a3) {
    }
}
