/*
 * Suspended state for PreferenceMapper.emit: on resumption invokeSuspend records the delivered
 * result, sets the sign bit of label, and re-enters emit with a null value and this continuation.
 */
package app.store;

import coroutine.BaseContinuation;
import continuation.Continuation;

public final class SharedFlowCollectContinuation extends BaseContinuation {
    public Object result;
    public int label;
    public final PreferenceMapper mapper;

    public SharedFlowCollectContinuation(PreferenceMapper preferenceMapper, Continuation continuation) {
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
