// Hands on to kotlin.coroutines.jvm.internal.SuspendLambda (through E2.j_2).
package app.coroutines;

public abstract class SuspendingLambda extends E2.j_2 implements app.continuation.Resumable {
    public SuspendingLambda(int arity, Object completion) {
        super(arity, completion);
    }

    public app.continuation.Resumable create(Object value, app.continuation.Resumable completion) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }
}
