// Compile-time name for androidx.compose.runtime.CompositionLocal (build/aliases/compose-runtime.txt).
package L;

/** The key type of the composition-local map (PersistentHashMapBuilder checks keys with it). */
public abstract class p0_2 {
}
