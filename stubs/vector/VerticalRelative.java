// Compile-time name for androidx.compose.ui.graphics.vector.PathNode$RelativeVerticalTo (build/aliases/dataholder.txt).
package vector;

/** Path node made by DataHolder.parsePathData. */
public final class VerticalRelative {
    public VerticalRelative(float a0) {
    }
}
