// Compile-time name for androidx.compose.runtime.MutableIntState (build/aliases/compose-runtime.txt).
package app.runtime;

public interface MutableIntState {
    int getIntValue();

    void setIntValue(int value);

    /** getIntValue */
    int h();
}
