// Compile-time name for kotlin.jvm.internal.Ref$ObjectRef (build/aliases/kotlin-core.txt).
package M2;

/** A mutable cell shared by a lambda and its caller. */
public final class t_2 {
    public Object c;

    public t_2() {
    }
}
