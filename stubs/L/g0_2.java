// Compile-time name for androidx.compose.runtime.MutableIntState (build/aliases/compose-runtime.txt).
package L;

public interface g0_2 extends b0_2, app.runtime.MutableIntState {
    /** getIntValue */
    int h();

    /** setIntValue */
    void i(int value);
}
