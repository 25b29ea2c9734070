// Compile-time name for androidx.compose.foundation.gestures.DraggableNode (build/aliases/listlambda.txt).
package q;

public final class U_2 {
    /** reverseDirection (private; redirected to q.GestureCalls.reverseDirection) */
    public boolean L1;
    /** orientation (private; redirected to DraggableNode.access$getOrientation$p) */
    public Y_2 H1;
}
