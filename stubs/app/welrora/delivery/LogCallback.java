// Compile-time name for kotlin.jvm.functions.Function1 (build/aliases/dispatch-task.txt).
package app.welrora.delivery;

/** A log sink taking one line of text. */
public interface LogCallback extends L2.c_2 {
    Object invoke(Object line);
}
