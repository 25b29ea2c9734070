// Compile-time name for androidx.compose.runtime.MutableState (build/aliases/compose-runtime.txt).
package app.compose.runtime;

public interface MutableState extends State {
    Object getValue();

    void setValue(Object value);
}
