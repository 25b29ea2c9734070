/*
 * Continuation object for SettingFlowCollector.emit: invokeSuspend records the result, ORs
 * Integer.MIN_VALUE into label to set its sign bit without touching the lower bits, then returns
 * whatever emit(null, this) returns.
 */
package app.store;

import app.coroutine.internal.BaseContinuation;
import app.ui2.SettingFlowCollector;

public final class EmitContinuation2 extends BaseContinuation {
    public Object result;
    public int label;
    public final SettingFlowCollector emitter;

    public EmitContinuation2(SettingFlowCollector asyncComponent, C2.d_2 continuation) {
        super(continuation);
        this.emitter = asyncComponent;
    }

    @Override // app.coroutine.internal.BaseContinuation
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.emitter.emit(null, this);
    }
}
