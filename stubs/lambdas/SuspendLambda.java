// Hands on to kotlin.coroutines.jvm.internal.SuspendLambda.
package lambdas;

/** Base of suspending lambdas; create makes a fresh copy bound to a completion. */
public abstract class SuspendLambda extends E2.j_2 implements coroutines.Continuation {
    public SuspendLambda(int arity, Object completion) {
        super(arity, completion);
    }

    public SuspendLambda(int arity) {
        super(arity, null);
    }

    public coroutines.Continuation create(Object value, coroutines.Continuation completion) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }
}
