// Hands on to kotlin.coroutines.jvm.internal.ContinuationImpl (through app.coroutines.BaseContinuation).
package app.suspend;

public abstract class BaseContinuation extends app.coroutines.BaseContinuation {
    public BaseContinuation(Object completion) {
        super(completion);
    }
}
