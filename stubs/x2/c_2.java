// Compile-time name for kotlin.Function (build/aliases/kotlin-core.txt).
package x2;

/** Marker of every function value; app.kotlin.unit.Function is the same type under another name. */
public interface c_2 extends app.kotlin.unit.Function {
}
