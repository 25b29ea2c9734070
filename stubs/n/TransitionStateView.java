// The transition state of a Transition (kept private by the library), as the code reads it: its current state.
package n;

import androidx.compose.animation.core.Transition;

public final class TransitionStateView {
    private final Transition<?> transition;

    TransitionStateView(Transition<?> transition) {
        this.transition = transition;
    }

    /** getCurrentState */
    public Object a() {
        return transition.getCurrentState();
    }
}
