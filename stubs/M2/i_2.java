// Hands on to kotlin.jvm.internal.FunctionReferenceImpl.
package M2;

/** Base of compiled function references (::name). */
public class i_2 extends kotlin.jvm.internal.FunctionReferenceImpl implements x2.c_2 {
    public i_2(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    public i_2(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
