// Compile-time name for androidx.compose.runtime.MutableFloatState (build/aliases/compose-runtime.txt).
package L;

public interface f0_2 extends b0_2 {
    /** getFloatValue */
    float h();

    /** setFloatValue */
    void i(float value);
}
