/*
 * Suspended state for PreferenceMapper.emit: when resumed, invokeSuspend stores the delivered
 * result, sets the sign bit of label, and calls emit again with a null value and this object.
 */
package app.store;

import coroutine.BaseContinuation;
import continuation.Continuation;

public final class FlowEmitContinuation extends BaseContinuation {
    public Object result;
    public int label;
    public final PreferenceMapper mapper;

    public FlowEmitContinuation(PreferenceMapper preferenceMapper, Continuation continuation) {
        super(continuation);
        this.mapper = preferenceMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.mapper.emit(null, this);
    }
}
