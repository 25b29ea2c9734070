// Compile-time name for kotlin.jvm.functions.Function4 (build/aliases/kotlin-core.txt).
package L2;

/** A function of 4 arguments. */
public interface g_2 extends x2.c_2 {
    Object c(Object p1, Object p2, Object p3, Object p4);
}
