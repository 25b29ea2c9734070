// Hands on to kotlin.jvm.internal.FunctionReferenceImpl (through M2.i_2).
package app.check;

/** Base of compiled function references (::name). */
public class FunctionRef extends M2.i_2 {
    public FunctionRef(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    public FunctionRef(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
