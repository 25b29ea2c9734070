// Compile-time name for androidx.compose.runtime.MutableLongState (build/aliases/compose-runtime.txt).
package L;

public interface h0_2 extends b0_2 {
    /** getLongValue */
    long h();

    /** setLongValue */
    void i(long value);
}
