// Compile-time name for androidx.compose.runtime.MutableDoubleState (build/aliases/compose-runtime.txt).
package L;

public interface e0_2 extends b0_2 {
    /** getDoubleValue */
    double h();

    /** setDoubleValue */
    void i(double value);
}
