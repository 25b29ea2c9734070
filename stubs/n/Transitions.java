// Hands on to Transition's public API for the private fields the code reads (transitionState, targetState).
package n;

import androidx.compose.animation.core.Transition;

public final class Transitions {
    private Transitions() {
    }

    /** Read of field a_2 (transitionState): its current state is the transition's. */
    public static TransitionStateView state(v0_2 transition) {
        return new TransitionStateView((Transition<?>) (Object) transition);
    }

    /** Read of field d (targetState$delegate): a State whose value is the transition's target state. */
    public static L.Y0_2 targetState(v0_2 transition) {
        Transition<?> t = (Transition<?>) (Object) transition;
        return (L.Y0_2) (Object) new androidx.compose.runtime.State<Object>() {
            @Override
            public Object getValue() {
                return t.getTargetState();
            }
        };
    }
}
