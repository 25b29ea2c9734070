// Compile-time name for kotlin.jvm.functions.Function2 (build/aliases/kotlin-core.txt).
package L2;

/** A function of 2 arguments; extends the real interface so that it passes where the library wants one. */
public interface e_2 extends x2.c_2, kotlin.jvm.functions.Function2<Object,Object,Object> {
    Object invoke(Object p1, Object p2);
}
