// Compile-time name for androidx.compose.animation.core.FloatSpringSpec (build/aliases/dataholder.txt).
package internal;

/** Spring animation of one float. */
public final class FlingCurve implements Interpolator {
    public FlingCurve(float dampingRatio, float stiffness, float visibilityThreshold) {
    }
}
