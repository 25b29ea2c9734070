// Hands on to kotlin.coroutines.jvm.internal.ContinuationImpl.
package app.coroutine;

/** Base of the state machines of suspending functions; the completion is any Continuation. */
public abstract class ContinuationImpl extends E2.c_2 implements app.coroutine.Continuation {
    public ContinuationImpl(Object completion) {
        super(completion);
    }
}
