// Compile-time name for androidx.compose.animation.core.InfiniteTransition (build/aliases/chatui.txt).
package n;

public final class K_2 {
    /** _animations (private; redirected to n.InfiniteTransitionCalls.animations) */
    public InfiniteAnimations a;
    /** refreshChildNeeded$delegate (private; redirected to n.InfiniteTransitionCalls.refreshChildNeeded) */
    public L.b0_2 b;
}
