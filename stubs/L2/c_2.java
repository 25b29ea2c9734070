// Compile-time name for kotlin.jvm.functions.Function1 (build/aliases/kotlin-core.txt).
package L2;

/**
 * A function of 1 argument; extends the real interface so that it passes where the library wants one,
 * and app.compose.function.Function1 (the same function type) so that it passes where the code wants that.
 */
public interface c_2 extends x2.c_2, app.compose.function.Function1, kotlin.jvm.functions.Function1<Object,Object> {
    Object invoke(Object p1);
}
