// Compile-time name for androidx.compose.ui.graphics.vector.PathNode$HorizontalTo (build/aliases/dataholder.txt).
package vector;

/** Path node made by DataHolder.parsePathData. */
public final class HorizontalAbsolute {
    public HorizontalAbsolute(float a0) {
    }
}
