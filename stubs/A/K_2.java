// Compile-time name for kotlin.jvm.functions.Function1 (build/aliases/listlambda.txt): a graphics layer block.
package A;

public interface K_2 {
}
