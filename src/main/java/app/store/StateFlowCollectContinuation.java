/*
 * Suspended state for SettingFlowCollector.emit: when resumed, invokeSuspend saves the incoming
 * result in result, sets the sign bit of label, and calls emit again passing a null value and this
 * continuation.
 */
package app.store;

import coroutine.BaseContinuation;
import continuation.Continuation;
import app.ui2.SettingFlowCollector;

public final class StateFlowCollectContinuation extends BaseContinuation {
    public Object result;
    public int label;
    public final SettingFlowCollector collector;

    public StateFlowCollectContinuation(SettingFlowCollector settingFlowCollector, Continuation continuation) {
        super(continuation);
        this.collector = settingFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
