// Compile-time name for androidx.compose.runtime.MutableState (build/aliases/compose-tail.txt).
package app.compose;

public interface MutableState extends State {
    void setValue(Object value);
}
