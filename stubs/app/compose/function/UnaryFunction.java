// Compile-time name for kotlin.jvm.functions.Function1 (build/aliases/kotlin-core.txt).
package app.compose.function;

/** A function of 1 argument. */
public interface UnaryFunction extends x2.c_2 {
    Object invoke(Object p1);
}
