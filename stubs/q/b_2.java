// Compile-time name for androidx.compose.foundation.gestures.BringIntoViewRequestPriorityQueue
// (build/aliases/listlambda.txt).
package q;

public final class b_2 {
    /** requests (private; redirected to BringIntoViewRequestPriorityQueue.access$getRequests$p) */
    public collection.MutableVector a_2;
}
