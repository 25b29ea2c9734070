// Compile-time name for androidx.compose.ui.input.pointer.util.VelocityTracker1D (build/aliases/listlambda.txt).
package M4;

public final class a {
    /** samples (private; redirected to r0.VelocityCalls.samples) */
    public Object j;
    /** index (private; redirected to r0.VelocityCalls.index) */
    public int d;

    /** calculateVelocity(maximumVelocity) */
    public native float b(float maximumVelocity);
}
