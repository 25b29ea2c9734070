// Hands on to kotlin.coroutines.jvm.internal.SuspendLambda.
package E2;

/** Base of suspending lambdas; create makes a fresh copy bound to a completion. */
public abstract class j_2 extends kotlin.coroutines.jvm.internal.SuspendLambda implements C2.d_2 {
    public j_2(int arity, Object completion) {
        super(arity, (kotlin.coroutines.Continuation<Object>) completion);
    }

    public j_2(int arity) {
        super(arity);
    }

    public C2.d_2 create(Object value, C2.d_2 completion) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    public C2.d_2 create(C2.d_2 completion) {
        throw new UnsupportedOperationException("create(Continuation) has not been overridden");
    }
}
