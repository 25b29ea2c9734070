// Compile-time name for androidx.compose.runtime.PersistentCompositionLocalMap (build/aliases/compose-runtime.txt).
package app.runtime;

public interface CompositionContext {
}
