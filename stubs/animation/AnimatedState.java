// Compile-time name for androidx.compose.runtime.State, the state an animation (animate*AsState)
// returns (build/aliases/left-out-names.txt).
package animation;

public interface AnimatedState {
    Object getValue();
}
