// Compile-time name for androidx.compose.runtime.ProvidedValue (build/aliases/compose-runtime.txt).
package L;

public final class q0_2 {
}
