// Compile-time name for kotlin.jvm.functions.Function1 (build/aliases/reticulum-functions.txt).
package app.functions;

/** A function of 1 argument (the LXMF router's logger). */
public interface UnaryFunction extends x2.c_2 {
    Object invoke(Object p1);
}
