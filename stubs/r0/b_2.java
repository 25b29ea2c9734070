// Compile-time name for androidx.compose.ui.input.pointer.util.VelocityTracker (build/aliases/listlambda.txt).
package r0;

public final class b_2 {
    /** xVelocityTracker (private; redirected to r0.VelocityCalls.x) */
    public M4.a a;
    /** yVelocityTracker (private; redirected to r0.VelocityCalls.y) */
    public M4.a b;
    /** lastMoveEventTimeStamp (written; redirected to r0.VelocityCalls.lastMove) */
    public long c;

    public native void setLastMoveEventTimeStamp$ui_release(long time);
}
