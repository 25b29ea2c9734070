// Compile-time name for androidx.compose.foundation.gestures.DragGestureNode (build/aliases/listlambda.txt).
package q;

public abstract class N_2 {
    /** channel (private; redirected to q.GestureCalls.channel) */
    public Z2.A_2 C1;
}
