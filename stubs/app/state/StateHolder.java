// Compile-time name for androidx.compose.runtime.MutableState (build/aliases/hubtask.txt).
package app.state;

public interface StateHolder {
    Object getValue();

    void setValue(Object value);
}
