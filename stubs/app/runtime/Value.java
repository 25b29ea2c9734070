// Compile-time name for androidx.compose.runtime.ValueHolder (build/aliases/compose-runtime.txt).
package app.runtime;

/** The value type of the composition-local map (EmptyMap). */
public interface Value {
}
