// Hands on to Transition.animateTo's frame loop (Transition$animateTo$1$1$1, package-private in
// animation-core 1.7.0): the block launched while a transition runs outside of seeking.
package n;

import kotlin.jvm.functions.Function2;

public final class t0 implements L2.e_2 {
    private final Function2<Object, Object, Object> body;

    /** The frame loop of transition; completion is null for a block handed to launch. */
    public t0(v0_2 transition, Object completion) {
        this.body = androidx.compose.animation.core.AnimateToAccess.frameLoop(transition, completion);
    }

    /** Runs the loop in scope, continuing continuation when it ends. */
    @Override
    public Object invoke(Object scope, Object continuation) {
        return body.invoke(scope, continuation);
    }
}
