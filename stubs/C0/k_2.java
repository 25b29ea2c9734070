// Compile-time name for kotlin.jvm.functions.Function1 (build/aliases/coreutils.txt).
package C0;

public interface k_2 {
    Object invoke(Object p1);
}
