// Compile-time name for androidx.compose.runtime.LongState (build/aliases/compose-runtime.txt).
package app.runtime;

public interface LongState {
    long getLongValue();
}
