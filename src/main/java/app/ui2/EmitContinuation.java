package app.ui2;

/**
 * Continuation for SettingFlowCollector.emit. On resume it stores the result and re-enters emit
 * with a null value.
 */
public final class EmitContinuation extends E2.c_2 {
    public int label;
    public final SettingFlowCollector collector;
    public Object result;

    public EmitContinuation(SettingFlowCollector settingFlowCollector, C2.d_2 continuation) {
        super(continuation);
        this.collector = settingFlowCollector;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks a resumed call for the collector's state machine
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
