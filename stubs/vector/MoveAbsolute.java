// Compile-time name for androidx.compose.ui.graphics.vector.PathNode$MoveTo (build/aliases/dataholder.txt).
package vector;

/** Path node made by DataHolder.parsePathData. */
public final class MoveAbsolute {
    public MoveAbsolute(float a0, float a1) {
    }
}
