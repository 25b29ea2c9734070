// Compile-time name for androidx.compose.runtime.CompositionLocalMap (build/aliases/compose-runtime.txt).
package runtime;

public interface CompositionContext {
}
