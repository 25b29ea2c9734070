// Compile-time name for androidx.compose.animation.core.Transition$DeferredAnimation (build/aliases/chatui.txt).
package n;

public final class p0_2 {
    /** data$delegate (private; redirected to n.TransitionCalls.deferredData): holds the o0_2 or null */
    public L.Y0_2 b;
}
