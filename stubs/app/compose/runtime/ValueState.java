// Compile-time name for androidx.compose.runtime.MutableState (build/aliases/compose-runtime.txt).
package app.compose.runtime;

public interface ValueState extends L.b0_2, ReadState, State {
    Object getValue();

    void setValue(Object value);
}
