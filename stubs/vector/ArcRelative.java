// Compile-time name for androidx.compose.ui.graphics.vector.PathNode$RelativeArcTo (build/aliases/dataholder.txt).
package vector;

/** Path node made by DataHolder.parsePathData. */
public final class ArcRelative {
    public ArcRelative(float a0, float a1, float a2, boolean a3, boolean a4, float a5, float a6) {
    }
}
