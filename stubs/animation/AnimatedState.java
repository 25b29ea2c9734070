// Compile-time name for androidx.compose.runtime.State, the state an animation (animate*AsState)
// returns (build/aliases/w19-names.txt).
package animation;

public interface AnimatedState {
    Object getValue();
}
