// Compile-time name for androidx.compose.runtime.FloatState (build/aliases/compose-runtime.txt).
package runtime;

public interface FloatState {
    /** getFloatValue */
    float value();
}
