// Compile-time name for androidx.compose.animation.core.Transition (build/aliases/support.txt).
package n;

public class v0_2 {
    /** transitionState (private; redirected to n.Transitions.state) */
    public TransitionStateView a_2;
    /** targetState$delegate (private; redirected to n.Transitions.targetState) */
    public L.Y0_2 d;
    /** _animations (private; redirected to n.TransitionCalls.animations, build/aliases/chatui.txt) */
    public java.util.List i;
    /** _transitions (private; redirected to n.TransitionCalls.transitions, build/aliases/chatui.txt) */
    public java.util.List j;

    /** getSegment */
    public native androidx.compose.animation.core.Transition.Segment f();
}
