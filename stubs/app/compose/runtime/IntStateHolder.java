// Compile-time name for androidx.compose.runtime.MutableIntState (build/aliases/compose-runtime.txt).
package app.compose.runtime;

public interface IntStateHolder {
    int getIntValue();

    void setIntValue(int value);
}
