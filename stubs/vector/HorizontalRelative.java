// Compile-time name for androidx.compose.ui.graphics.vector.PathNode$RelativeHorizontalTo (build/aliases/dataholder.txt).
package vector;

/** Path node made by DataHolder.parsePathData. */
public final class HorizontalRelative {
    public HorizontalRelative(float a0) {
    }
}
