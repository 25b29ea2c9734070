package app.store;

import app.ui2.SettingFlowCollector;
import coroutines.Continuation;
import continuations.BaseContinuation;

public final class FlowCollectContinuationX extends BaseContinuation {

    public final SettingFlowCollector collector;

    public Object result;
    public int state;

    public FlowCollectContinuationX(SettingFlowCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    /**
     * Stores the resumed result and re-enters emit(), which reads it from this frame.
     */
    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit tells emit() to reuse this frame and continue from its saved state.
        this.state |= Integer.MIN_VALUE;
        return collector.emit(null, this);
    }
}
