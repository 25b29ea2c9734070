// Compile-time name for androidx.compose.ui.graphics.vector.PathNode$VerticalTo (build/aliases/dataholder.txt).
package vector;

/** Path node made by DataHolder.parsePathData. */
public final class VerticalAbsolute {
    public VerticalAbsolute(float a0) {
    }
}
