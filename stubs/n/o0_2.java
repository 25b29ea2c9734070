// Compile-time name for androidx.compose.animation.core.Transition$DeferredAnimation$DeferredAnimationData (build/aliases/chatui.txt).
package n;

public final class o0_2 {
    /** animation (private; redirected to n.TransitionCalls.animation, i.e. getAnimation()) */
    public s0_2 c;
}
