// Compile-time name for androidx.compose.runtime.State (build/aliases/compose-runtime.txt).
package app.compose.runtime;

public interface ReadState {
    Object getValue();
}
