package app.store;

import app.ui2.SettingFlowCollector;

/**
 * Holds the resume value and a state word for a SettingFlowCollector emit; invokeSuspend stores
 * the value, sets the state's sign bit and calls emit again with null.
 */
public final class TelemetryEmitContinuation extends E2.c_2 {
    public Object result;
    public int state;
    public final SettingFlowCollector flow;

    public TelemetryEmitContinuation(SettingFlowCollector flow, C2.d_2 continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
