// Compile-time name for androidx.compose.ui.graphics.vector.PathNode$Close (build/aliases/dataholder.txt).
package vector;

/** The close-path node; CLOSE is its single instance. */
public final class ClosePath {
    public static final ClosePath CLOSE = null;
}
