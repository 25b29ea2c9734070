// Hands on to androidx.compose.animation.core.SuspendAnimationKt.animate (FloatCombineLambda calls it as Wrapper.wrap with an explicit continuation).
package mesh.flow;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.animation.core.SuspendAnimationKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** animate(initialValue, targetValue, initialVelocity, animationSpec, block). */
public final class SuspendAnimate {
    private SuspendAnimate() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object wrap(float initialValue, float targetValue, float initialVelocity, AnimationSpec spec,
                              Function2 block, Object continuation) {
        return SuspendAnimationKt.animate(initialValue, targetValue, initialVelocity, spec, block,
                (Continuation) continuation);
    }
}
