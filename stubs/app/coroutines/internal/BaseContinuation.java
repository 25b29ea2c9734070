// Hands on to kotlin.coroutines.jvm.internal.ContinuationImpl (through E2.c_2).
package app.coroutines.internal;

public abstract class BaseContinuation extends E2.c_2 implements app.coroutines.Continuation {
    public BaseContinuation(Object completion) {
        super(completion);
    }

    public BaseContinuation(Object completion, kotlin.coroutines.CoroutineContext context) {
        super(completion, context);
    }
}
