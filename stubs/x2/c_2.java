// Compile-time name for kotlin.Function (build/aliases/kotlin-core.txt).
package x2;

/** Marker of every function value. */
public interface c_2 {
}
