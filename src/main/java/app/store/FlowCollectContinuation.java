/*
 * Suspended state for ValueFlowCollector.emit: when resumed, invokeSuspend saves the delivered
 * result, sets the sign bit of label, and calls emit again with a null value and this
 * continuation.
 */
package app.store;

import coroutine.BaseContinuation;
import continuation.Continuation;

public final class FlowCollectContinuation extends BaseContinuation {
    public Object result;
    public int label;
    public final ValueFlowCollector collector;

    public FlowCollectContinuation(ValueFlowCollector valueFlowCollector, Continuation continuation) {
        super(continuation);
        this.collector = valueFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
