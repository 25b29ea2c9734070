/*
 * Holds the suspension state of PreferenceFlowMapper.emit, namely the value delivered on resume
 * and a label. When it is resumed, it saves that value and calls emit again with null and itself
 * as the continuation.
 */
package app.store;

import continuations.BaseContinuation;
import coroutines.Continuation;

public final class FlowEmitContinuationD extends BaseContinuation {
    public Object result;
    public int label;
    public final PreferenceFlowMapper mapper;

    public FlowEmitContinuationD(PreferenceFlowMapper mapper, Continuation continuation) {
        super(continuation);
        this.mapper = mapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Mark the label so emit resumes instead of starting over
        label |= 0x80000000;
        return mapper.emit(null, this);
    }
}
