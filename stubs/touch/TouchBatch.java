// Stands for Compose's PointerInputEvent as DataHolder.buildTouchFrames reads it (no code hands one to the library).
package touch;

import java.util.List;

/** One batch of pointer samples. */
public class TouchBatch {
    /** The pointers of this batch, each a pointer.RouteEntry. */
    public List entries;
}
