// Compile-time name for kotlin.jvm.functions.Function1 (build/aliases/coreutils.txt).
package A3;

/** A one-argument function (here: source hash to the sender's public key, or null). */
public interface B_2 {
    Object invoke(Object p1);
}
