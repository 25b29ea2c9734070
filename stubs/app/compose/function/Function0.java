// Compile-time name for kotlin.jvm.functions.Function0 (build/aliases/kotlin-core.txt).
package app.compose.function;

/** A function of 0 arguments. */
public interface Function0 extends x2.c_2 {
    Object invoke();
}
