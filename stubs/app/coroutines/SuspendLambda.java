// Hands on to kotlin.coroutines.jvm.internal.SuspendLambda (through E2.j_2).
package app.coroutines;

public abstract class SuspendLambda extends E2.j_2 implements app.continuation.Continuation {
    public SuspendLambda(int arity, Object completion) {
        super(arity, completion);
    }

    public app.continuation.Continuation create(Object value, app.continuation.Continuation completion) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }
}
