/*
 * Holds a suspended PreferenceMapper.emit call: when resumed, invokeSuspend keeps the delivered
 * result, sets the sign bit of label, and calls emit once more with null and this object.
 */
package app.store;

import coroutine.BaseContinuation;
import continuation.Continuation;

public final class SharedFlowEmitContinuation extends BaseContinuation {
    public Object result;
    public int label;
    public final PreferenceMapper mapper;

    public SharedFlowEmitContinuation(PreferenceMapper preferenceMapper, Continuation continuation) {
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
