// Compile-time name for kotlin.jvm.functions.Function2 (build/aliases/misc.txt).
package app.mesh;

/** A function of 2 arguments. */
public interface BinaryFunction extends x2.c_2 {
    Object invoke(Object p1, Object p2);
}
