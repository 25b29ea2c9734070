// Compile-time name for kotlin.jvm.functions.Function1 (build/aliases/transport.txt).
package app.function;

/** A function of 1 argument (the transport's log sink). */
public interface Callback {
    Object invoke(Object p1);
}
