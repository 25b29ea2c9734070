/*
 * Holds the suspension state of PreferenceKeys.refresh, namely the resumed value and a label. When
 * it is resumed, it records that value and calls refresh again on the same owner, with itself as
 * the continuation.
 */
package app.store;

import continuations.BaseContinuation;

public final class SettingsContinuationA extends BaseContinuation {
    public Object result;
    public int label;
    public final PreferenceKeys owner;

    public SettingsContinuationA(PreferenceKeys owner, BaseContinuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Mark the label so refresh resumes instead of starting over
        label |= 0x80000000;
        return owner.refresh(this);
    }
}
