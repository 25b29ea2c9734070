/*
 * Holds the state of a suspended SettingsCollector.emit call. On resume it saves the incoming
 * result and calls emit again with a null value and itself as the continuation.
 */
package app.store;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwedFlowContinuation extends ContinuationImpl {
    /**
     * Value or failure delivered on resume.
     */
    public Object result;
    public int label;
    public final SettingsCollector this$0;

    public OwedFlowContinuation(SettingsCollector settingsCollector, Continuation continuation) {
        super(continuation);
        this.this$0 = settingsCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks this continuation as being resumed
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
