// Compile-time name for kotlin.jvm.functions.Function2 (build/aliases/kotlin-core.txt).
package app.compose.function;

/** A function of 2 arguments. */
public interface SuspendFunction2 extends x2.c_2 {
    Object invoke(Object p1, Object p2);
}
