/*
 * Holds the suspension state of PreferenceKeys.update, namely the resumed value and a label. When
 * it is resumed, it records that value and calls update again on its owner, with null and itself.
 */
package app.store;

import continuations.BaseContinuation;
import keys.SettingKey;

public final class SettingsContinuationB extends BaseContinuation {
    /**
     * This field and currentKey are public and are not set in this class, so only outside code
     * fills them.
     */
    public PreferenceKeys preferenceKeys;
    public SettingKey currentKey;
    public Object result;
    public int label;
    public final PreferenceKeys owner;

    public SettingsContinuationB(PreferenceKeys owner, BaseContinuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Mark the label so update resumes instead of starting over
        label |= 0x80000000;
        return owner.update(null, this);
    }
}
