/*
 * Carries a suspended PreferenceFlowMapper.emit call. When resumed, it records the incoming result
 * and re-enters emit with a null value and itself as the continuation.
 */
package app.store;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReconcileStateContinuation extends ContinuationImpl {
    /**
     * Value or failure delivered on resume.
     */
    public Object result;
    public int label;
    public final PreferenceFlowMapper this$0;

    public ReconcileStateContinuation(PreferenceFlowMapper hubSettingsRepository, Continuation continuation) {
        super(continuation);
        this.this$0 = hubSettingsRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks this continuation as being resumed
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
