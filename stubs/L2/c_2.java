// Compile-time name for kotlin.jvm.functions.Function1 (build/aliases/kotlin-core.txt).
package L2;

/** A function of 1 argument; extends the real interface so that it passes where the library wants one. */
public interface c_2 extends x2.c_2, kotlin.jvm.functions.Function1<Object,Object> {
    Object invoke(Object p1);
}
