/*
 * Holds the suspension state of SettingFlowCollector.emit, namely the value delivered on resume
 * and a label. When it is resumed, it stores that value and calls emit again, passing null for the
 * value and itself as the continuation.
 */
package app.store;

import continuations.BaseContinuation;
import coroutines.Continuation;
import app.ui2.SettingFlowCollector;

public final class FlowEmitContinuationA extends BaseContinuation {
    public Object result;
    public int label;
    public final SettingFlowCollector collector;

    public FlowEmitContinuationA(SettingFlowCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Mark the label so emit resumes instead of starting over
        label |= 0x80000000;
        return collector.emit(null, this);
    }
}
