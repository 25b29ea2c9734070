// Compile-time name for androidx.compose.runtime.State (build/aliases/compose-runtime.txt).
package L;

public interface Y0_2 {
    Object getValue();
}
