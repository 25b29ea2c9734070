// Hands on to kotlin.coroutines.jvm.internal.SuspendLambda (through E2.j_2).
package app.continuations.internal;

public abstract class SuspendLambda extends E2.j_2 implements app.continuations.Continuation {
    public SuspendLambda(int arity, Object completion) {
        super(arity, completion);
    }

    public app.continuations.Continuation create(Object value, app.continuations.Continuation completion) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }
}
