// Hands on to kotlin.jvm.internal.Lambda.
package M2;

/** Base of compiled lambdas, knowing their arity. */
public abstract class l_2 extends kotlin.jvm.internal.Lambda<Object> implements x2.c_2 {
    public l_2(int arity) {
        super(arity);
    }
}
