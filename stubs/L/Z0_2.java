// Compile-time name for androidx.compose.runtime.CompositionLocal (build/aliases/compose-runtime.txt).
package L;

public abstract class Z0_2 {
}
