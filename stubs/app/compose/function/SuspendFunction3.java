// Compile-time name for kotlin.jvm.functions.Function3 (build/aliases/kotlin-core.txt).
package app.compose.function;

/** A function of 3 arguments. */
public interface SuspendFunction3 extends x2.c_2 {
    Object invoke(Object p1, Object p2, Object p3);
}
