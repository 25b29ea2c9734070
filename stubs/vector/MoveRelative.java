// Compile-time name for androidx.compose.ui.graphics.vector.PathNode$RelativeMoveTo (build/aliases/dataholder.txt).
package vector;

/** Path node made by DataHolder.parsePathData. */
public final class MoveRelative {
    public MoveRelative(float a0, float a1) {
    }
}
