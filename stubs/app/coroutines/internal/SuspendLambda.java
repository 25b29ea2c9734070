// Hands on to kotlin.coroutines.jvm.internal.SuspendLambda (through E2.j_2).
package app.coroutines.internal;

public abstract class SuspendLambda extends E2.j_2 implements app.coroutines.Continuation {
    public SuspendLambda(int arity, Object completion) {
        super(arity, completion);
    }

    public app.coroutines.Continuation create(Object value, app.coroutines.Continuation completion) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }
}
