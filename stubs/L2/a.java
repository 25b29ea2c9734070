// Compile-time name for kotlin.jvm.functions.Function0 (build/aliases/kotlin-core.txt).
package L2;

/** A function of 0 arguments. */
public interface a extends x2.c_2 {
    Object invoke();
}
