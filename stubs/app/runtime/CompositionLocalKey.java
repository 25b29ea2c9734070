// Compile-time name for androidx.compose.runtime.CompositionLocal (build/aliases/compose-runtime.txt).
package app.runtime;

public abstract class CompositionLocalKey {
}
