/*
 * Holds the state of a suspended SettingFlowCollector.emit call. On resume it saves the incoming
 * result and calls emit again, passing a null value and itself as the continuation.
 */
package app.store;

import app.ui2.SettingFlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EventFlowContinuation extends ContinuationImpl {
    /**
     * Value or failure delivered on resume.
     */
    public Object result;
    public int label;
    public final SettingFlowCollector this$0;

    public EventFlowContinuation(SettingFlowCollector flowCollector, Continuation continuation) {
        super(continuation);
        this.this$0 = flowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks this continuation as being resumed
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
