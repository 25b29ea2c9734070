// Compile-time name for androidx.compose.foundation.gestures.DraggableKt (build/aliases/listlambda.txt).
// The code reads a (NoOpOnDragStarted) only to initialize DraggableKt, as R8 does where it inlines one
// of its functions (toFloat, toValidVelocity).
package q;

public final class P_2 {
    /** NoOpOnDragStarted (private; redirected to q.GestureCalls.noOpOnDragStarted) */
    public static O_2 a;
}
