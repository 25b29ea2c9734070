/*
 * Holds the suspension state of SettingsCollector.emit, namely the value delivered on resume and a
 * label. When it is resumed, it saves that value and calls emit again with null and itself as the
 * continuation.
 */
package app.store;

import continuations.BaseContinuation;
import coroutines.Continuation;

public final class FlowEmitContinuationF extends BaseContinuation {
    public Object result;
    public int label;
    public final SettingsCollector collector;

    public FlowEmitContinuationF(SettingsCollector collector, Continuation continuation) {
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
