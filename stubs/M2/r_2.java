// Compile-time name for kotlin.jvm.internal.Ref$IntRef (build/aliases/kotlin-core.txt).
package M2;

/** A mutable cell shared by a lambda and its caller. */
public final class r_2 {
    public int c;

    public r_2() {
    }
}
