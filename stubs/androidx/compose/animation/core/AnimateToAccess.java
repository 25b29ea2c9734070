// Reaches Transition$animateTo$1$1$1 (package-private in animation-core 1.7.0) for n.t0.
package androidx.compose.animation.core;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class AnimateToAccess {
    private AnimateToAccess() {
    }

    /** The suspend block that runs transition's frames: withFrameNanos { onFrame(..) } while active. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Function2<Object, Object, Object> frameLoop(n.v0_2 transition, Object completion) {
        return (Function2) new Transition$animateTo$1$1$1((Transition) (Object) transition, (Continuation) completion);
    }
}
