// Compile-time name for androidx.compose.runtime.MutableState (build/aliases/w19-hubtask.txt).
package app.state;

public interface StateHolder {
    Object getValue();

    void setValue(Object value);
}
