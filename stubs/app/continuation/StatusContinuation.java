// Hands on to kotlin.coroutines.jvm.internal.ContinuationImpl (through app.continuation.BaseContinuation).
package app.continuation;

public abstract class StatusContinuation extends BaseContinuation {
    public StatusContinuation(Object completion) {
        super(completion);
    }
}
