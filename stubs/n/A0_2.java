// Compile-time name for androidx.compose.animation.core.TransitionKt (build/aliases/statusutils.txt).
package n;

import androidx.compose.animation.core.Transition;
import androidx.compose.animation.core.TwoWayConverter;

public final class A0_2 {
    private A0_2() {
    }

    /** createDeferredAnimation(transition, converter, label, composer, changed, default) */
    public static native Transition.DeferredAnimation a(v0_2 transition, TwoWayConverter converter, String label,
            L.p_2 composer, int changed, int defaults);
}
