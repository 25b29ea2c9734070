// Hands on to kotlin.coroutines.jvm.internal.ContinuationImpl (through E2.c_2).
package coroutines;

/** Base of the state machines of suspending functions; the completion is any Continuation. */
public abstract class BaseContinuation extends E2.c_2 implements coroutines.Continuation {
    public BaseContinuation(Object completion) {
        super(completion);
    }
}
