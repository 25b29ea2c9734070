package app.store;

import app.ui2.SettingFlowCollector;

/**
 * Keeps the resumed value and an int state for a SettingFlowCollector emit; on resume it records
 * the value, sets the top bit of state and re-enters emit.
 */
public final class TelemetryFlowContinuation extends E2.c_2 {
    public Object result;
    public int state;
    public final SettingFlowCollector flow;

    public TelemetryFlowContinuation(SettingFlowCollector flow, C2.d_2 continuation) {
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
