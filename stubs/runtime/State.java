// Compile-time name for androidx.compose.runtime.State (build/aliases/compose-runtime.txt).
package runtime;

public interface State {
    Object getValue();
}
