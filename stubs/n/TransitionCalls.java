// Hands on to Transition's public API for the private members the code reads (_animations,
// _transitions, DeferredAnimation.data$delegate, DeferredAnimationData.animation).
package n;

import androidx.compose.animation.core.Transition;
import java.util.List;

public final class TransitionCalls {
    private TransitionCalls() {
    }

    /** Read of field i (_animations): the same SnapshotStateList that getAnimations() returns. */
    @SuppressWarnings("rawtypes")
    public static List animations(v0_2 transition) {
        return ((Transition<?>) (Object) transition).getAnimations();
    }

    /** Read of field j (_transitions): the same SnapshotStateList that getTransitions() returns. */
    @SuppressWarnings("rawtypes")
    public static List transitions(v0_2 transition) {
        return ((Transition<?>) (Object) transition).getTransitions();
    }

    /** Read of field b (data$delegate) of a DeferredAnimation: a State whose value is its data. */
    public static L.Y0_2 deferredData(p0_2 deferred) {
        Transition<?>.DeferredAnimation<?, ?> d = (Transition<?>.DeferredAnimation<?, ?>) (Object) deferred;
        return (L.Y0_2) (Object) new androidx.compose.runtime.State<Object>() {
            @Override
            public Object getValue() {
                return d.getData$animation_core_release();
            }
        };
    }

    /** Read of field c (animation) of a DeferredAnimationData: getAnimation(). */
    public static s0_2 animation(o0_2 data) {
        return (s0_2) (Object) ((Transition<?>.DeferredAnimation<?, ?>.DeferredAnimationData<?, ?>) (Object) data).getAnimation();
    }
}
