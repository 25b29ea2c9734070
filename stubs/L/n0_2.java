// Compile-time name for androidx.compose.runtime.CompositionLocalMap (build/aliases/compose-runtime.txt).
package L;

public interface n0_2 {
}
