// Compile-time name for androidx.compose.animation.core.Transition$TransitionAnimationState (build/aliases/chatui.txt).
package n;

public final class s0_2 {
}
