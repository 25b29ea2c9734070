// Hands on to androidx.compose.animation.core.FloatSpringSpec: one spring per vector component.
package access;

import internal.AnimationVector;
import internal.FlingCurve;
import internal.Interpolator;
import internal.Provider;

/** Spring animations whose visibility thresholds come from a vector, one per component. */
public final class Scroller implements Provider {
    private final FlingCurve[] springs;

    public Scroller(float dampingRatio, float stiffness, AnimationVector visibilityThreshold) {
        int size = visibilityThreshold.size();
        springs = new FlingCurve[size];
        for (int i = 0; i < size; i++) {
            springs[i] = new FlingCurve(dampingRatio, stiffness, visibilityThreshold.get(i));
        }
    }

    @Override
    public Interpolator get(int index) {
        return springs[index];
    }
}
