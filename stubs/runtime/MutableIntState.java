// Compile-time name for androidx.compose.runtime.MutableIntState (build/aliases/compose-runtime.txt).
package runtime;

public interface MutableIntState {
    int getIntValue();

    /** getIntValue */
    int value();
}
