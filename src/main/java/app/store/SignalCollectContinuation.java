/*
 * Continuation that lets SettingFlowCollector.emit suspend and resume. On resumption it stores the
 * delivered result and re-enters emit with itself, so emit can read result and state to continue
 * from where it suspended.
 */
package app.store;

import continuations.BaseContinuation;
import coroutines.Continuation;
import app.ui2.SettingFlowCollector;

public final class SignalCollectContinuation extends BaseContinuation {
    public Object result;
    public int state;
    public final SettingFlowCollector flow;

    public SignalCollectContinuation(SettingFlowCollector settingFlowCollector, Continuation continuation) {
        super(continuation);
        this.flow = settingFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Kept for emit to read after it re-enters.
        this.result = obj;
        // flags the call as a resumption for emit
        this.state |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
