// Compile-time name for androidx.compose.runtime.CompositionLocal (build/aliases/compose-runtime.txt).
package app.runtime;

/** The key type of the composition-local map (EmptyMap). */
public abstract class Key {
}
