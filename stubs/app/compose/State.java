// Compile-time name for androidx.compose.runtime.State (build/aliases/compose-tail.txt).
package app.compose;

public interface State {
    Object getValue();
}
