// Compile-time name for androidx.compose.runtime.RememberManager (build/aliases/compose-runtime.txt).
package L;

/** The remember manager handed to change-list operations (Operation.execute). */
public interface t_2 {
}
