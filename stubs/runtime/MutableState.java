// Compile-time name for androidx.compose.runtime.MutableState (build/aliases/compose-runtime.txt);
// app.compose.runtime.MutableState is the same type, so this one passes where the code names that.
package runtime;

public interface MutableState extends State, app.compose.runtime.MutableState {
    Object getValue();

    void setValue(Object value);
}
