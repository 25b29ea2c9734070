// Compile-time name for kotlin.Function (build/aliases/kotlin-core.txt).
package app.kotlin.unit;

/** Marker of every function value (x2.c_2, the same type, extends it). */
public interface Function {
}
