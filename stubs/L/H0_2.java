// Compile-time name for androidx.compose.runtime.SlotWriter (build/aliases/compose-runtime.txt).
package L;

/** The slot table writer handed to change-list operations (Operation.execute). */
public final class H0_2 {
    private H0_2() {
    }
}
