// Compile-time name for androidx.compose.runtime.CompositionLocalMap (build/aliases/compose-runtime.txt).
package app.compose.runtime;

public interface LocalsMap {
}
