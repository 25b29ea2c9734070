// Compile-time name for androidx.compose.runtime.ValueHolder (build/aliases/compose-runtime.txt).
package L;

/** The value type of the composition-local map (PersistentHashMapBuilder checks values with it). */
public interface b1_2 {
}
