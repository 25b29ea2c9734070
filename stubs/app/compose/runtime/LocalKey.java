// Compile-time name for androidx.compose.runtime.CompositionLocal (build/aliases/compose-runtime.txt).
package app.compose.runtime;

public abstract class LocalKey {
}
