// Compile-time name for androidx.compose.animation.core.InfiniteTransition$TransitionAnimationState (build/aliases/chatui.txt).
package n;

public final class H_2 {
}
