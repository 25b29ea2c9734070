// Compile-time name for androidx.compose.ui.graphics.drawscope.DrawContext (build/aliases/dataholder.txt).
package drawing;

/** The draw scope's context: its canvas and size. */
public interface DrawContext {
    /** getCanvas(). */
    PathBuilder canvas();

    /** getCanvas(). */
    PathBuilder u();

    /** getSize-NH-jbRc(): the packed size. */
    long size();

    /** setSize-uvyYCjk(size). */
    void setSize(long size);
}
