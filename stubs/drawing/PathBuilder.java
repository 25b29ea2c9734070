// Compile-time name for androidx.compose.ui.graphics.Canvas (build/aliases/dataholder.txt).
package drawing;

/** The canvas a draw scope transforms. */
public interface PathBuilder {
    void translate(float dx, float dy);

    /** scale(sx, sy). */
    void rotate(float sx, float sy);

    /** clipRect-N_I0leg(left, top, right, bottom, clipOp). */
    void arc(float left, float top, float right, float bottom, int clipOp);
}
