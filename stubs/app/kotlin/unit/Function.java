// Compile-time name for kotlin.Function (build/aliases/kotlin-core.txt).
package app.kotlin.unit;

/** Marker of every function value. */
public interface Function extends x2.c_2 {
}
