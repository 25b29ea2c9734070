// Hands on to kotlin.coroutines.jvm.internal.ContinuationImpl (through E2.c_2).
package app.continuations.internal;

public abstract class BaseContinuation extends E2.c_2 implements app.continuations.Continuation {
    public BaseContinuation(Object completion) {
        super(completion);
    }
}
