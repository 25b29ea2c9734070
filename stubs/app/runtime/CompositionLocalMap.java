// Compile-time name for androidx.compose.runtime.CompositionLocalMap (build/aliases/compose-runtime.txt).
package app.runtime;

public interface CompositionLocalMap extends LocalsMap, CompositionLocalValues, CompositionContext, androidx.compose.runtime.CompositionLocalMap {
}
