// Stands for Compose's InternalPointerEvent as DataHolder.buildTouchFrames returns it.
package routing;

import collection.LongSparseArray;
import touch.TouchBatch;

/** The pointer changes of one batch, keyed by pointer id, with the batch they came from. */
public class RouteResult {
    public LongSparseArray routes;
    public TouchBatch request;
}
