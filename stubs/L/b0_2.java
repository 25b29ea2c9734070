// Compile-time name for androidx.compose.runtime.MutableState (build/aliases/compose-runtime.txt).
package L;

public interface b0_2 extends Y0_2, runtime.MutableState, app.runtime.MutableState, app.compose.runtime.MutableState, app.compose.MutableState {
    void setValue(Object value);
}
