// Compile-time name for androidx.compose.animation.core.InfiniteTransition$TransitionAnimationState (build/aliases/w7-chatui.txt).
package n;

public final class H_2 {
}
