/*
 * Continuation object for PreferenceFlowMapper.emit: invokeSuspend stores the resume value, sets
 * the top bit of label while leaving its lower bits intact, and calls emit again with a null value
 * and itself.
 */
package app.store;

import app.coroutine.internal.BaseContinuation;

public final class CollectContinuation extends BaseContinuation {
    public Object result;
    public int label;
    public final PreferenceFlowMapper source;

    public CollectContinuation(PreferenceFlowMapper contextUtils, C2.d_2 continuation) {
        super(continuation);
        this.source = contextUtils;
    }

    @Override // app.coroutine.internal.BaseContinuation
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.source.emit(null, this);
    }
}
