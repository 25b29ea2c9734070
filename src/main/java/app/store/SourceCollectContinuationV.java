package app.store;

import coroutines.Continuation;
import continuations.BaseContinuation;

public final class SourceCollectContinuationV extends BaseContinuation {

    public final SourceFlowCollector source;

    public Object result;
    public int state;

    public SourceCollectContinuationV(SourceFlowCollector source, Continuation continuation) {
        super(continuation);
        this.source = source;
    }

    /**
     * Stores the resumed result for emit() and re-enters it.
     */
    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this frame as resumed so emit() reuses it.
        this.state |= Integer.MIN_VALUE;
        return source.emit(null, this);
    }
}
