/*
 * Continuation that lets SettingsCollector.emit suspend and resume. On resumption it stores the
 * delivered value in result and calls emit again with itself, so emit picks up its saved state.
 */
package app.store;

import continuations.BaseContinuation;
import coroutines.Continuation;

public final class StreamCollectContinuation extends BaseContinuation {
    public Object result;
    public int state;
    public final SettingsCollector flow;

    public StreamCollectContinuation(SettingsCollector settingsCollector, Continuation continuation) {
        super(continuation);
        this.flow = settingsCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The value is stored before re-entering emit, because emit reads it from this field.
        this.result = obj;
        // flags the call as a resumption for emit
        this.state |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
