/*
 * Continuation object for PreferenceKeys.load: invokeSuspend saves the result, sets the sign bit
 * of label while keeping its lower bits, and calls load with itself. The store field is never
 * assigned in this class.
 */
package app.store;

import app.coroutine.internal.BaseContinuation;

public final class StoreContinuation extends BaseContinuation {
    public final PreferenceKeys repository;
    public PreferenceKeys store;
    public Object result;
    public int label;

    public StoreContinuation(PreferenceKeys preferenceKeys, BaseContinuation continuation) {
        super(continuation);
        this.repository = preferenceKeys;
    }

    @Override // app.coroutine.internal.BaseContinuation
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.repository.load(this);
    }
}
