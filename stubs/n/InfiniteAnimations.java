// Hands on to InfiniteTransition's add/removeAnimation: the view of its private _animations vector
// that the inlined code of InfiniteTransition's effects uses (b = add, m = remove).
package n;

import androidx.compose.animation.core.InfiniteTransition;

public final class InfiniteAnimations {
    private final InfiniteTransition transition;

    InfiniteAnimations(InfiniteTransition transition) {
        this.transition = transition;
    }

    /** _animations.add(state): InfiniteTransition.addAnimation. */
    public boolean b(H_2 state) {
        transition.addAnimation$animation_core_release((InfiniteTransition.TransitionAnimationState<?, ?>) (Object) state);
        return true;
    }

    /** _animations.remove(state): InfiniteTransition.removeAnimation. */
    public boolean m(H_2 state) {
        transition.removeAnimation$animation_core_release((InfiniteTransition.TransitionAnimationState<?, ?>) (Object) state);
        return true;
    }
}
