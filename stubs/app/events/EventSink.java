// Compile-time name for kotlin.jvm.functions.Function1 (build/aliases/reticulum-functions.txt).
package app.events;

/** A function of 1 argument: the LXMF router's state and message callbacks. */
public interface EventSink extends x2.c_2 {
    Object invoke(Object p1);
}
