// Compile-time name for androidx.compose.foundation.gestures.DragEvent$DragDelta (build/aliases/listlambda.txt).
package q;

public final class t_2 {
    /** delta (private; redirected to q.GestureCalls.delta, i.e. getDelta-F1C5BW0) */
    public long a;

    /** getDelta-F1C5BW0 */
    public native long delta();
}
