// Compile-time name for kotlin.jvm.functions.Function3 (build/aliases/kotlin-core.txt).
package L2;

/** A function of 3 arguments; extends the real interface so that it passes where the library wants one. */
public interface f_2 extends x2.c_2, kotlin.jvm.functions.Function3<Object,Object,Object,Object> {
    Object invoke(Object p1, Object p2, Object p3);
}
