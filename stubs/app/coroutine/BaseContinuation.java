// Hands on to kotlin.coroutines.jvm.internal.ContinuationImpl.
package app.coroutine;

/** Base of the state machines of suspending functions; the completion is any Continuation. */
public abstract class BaseContinuation extends E2.c_2 implements app.coroutine.Continuation {
    public BaseContinuation(Object completion) {
        super(completion);
    }
}
