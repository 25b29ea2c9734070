// Compile-time name for androidx.compose.runtime.MutableState (build/aliases/compose-runtime.txt).
package app.runtime;

public interface MutableStateRef extends L.b0_2, State {
    Object getValue();

    void setValue(Object value);
}
