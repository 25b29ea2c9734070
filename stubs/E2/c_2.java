// Hands on to kotlin.coroutines.jvm.internal.ContinuationImpl.
package E2;

/** Base of the state machines of suspending functions; the completion is any Continuation. */
public abstract class c_2 extends kotlin.coroutines.jvm.internal.ContinuationImpl implements C2.d_2 {
    public c_2(Object completion) {
        super((kotlin.coroutines.Continuation<Object>) completion);
    }

    public c_2(Object completion, kotlin.coroutines.CoroutineContext context) {
        super((kotlin.coroutines.Continuation<Object>) completion, context);
    }
}
