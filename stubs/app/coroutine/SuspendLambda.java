// Hands on to kotlin.coroutines.jvm.internal.SuspendLambda.
package app.coroutine;

/** Base of suspending lambdas; create makes a fresh copy bound to a completion. */
public abstract class SuspendLambda extends E2.j_2 implements app.coroutine.Continuation {
    public SuspendLambda(int arity, Object completion) {
        super(arity, completion);
    }

    public SuspendLambda(int arity) {
        super(arity, null);
    }

    public app.coroutine.Continuation create(Object value, app.coroutine.Continuation completion) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }
}
