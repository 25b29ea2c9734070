// Hands on to kotlin.coroutines.jvm.internal.ContinuationImpl (through E2.c_2).
package app.continuation;

public abstract class BaseContinuation extends E2.c_2 implements app.continuation.Continuation {
    public BaseContinuation(Object completion) {
        super(completion);
    }
}
