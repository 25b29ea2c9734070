/*
 * Writes the captured boolean to PreferenceKeys.ALT_TOGGLE_KEY as a two-argument suspend lambda
 * whose first argument is the MutablePreferences being edited. create makes a fresh instance with
 * the same flag and keeps that argument in L$0; invoke creates such an instance and runs its body
 * immediately.
 */
package app.store;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import app.support.StatusUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SetFlagPreferenceAlt extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final boolean $enabled;

    public SetFlagPreferenceAlt(boolean z, Continuation continuation) {
        super(2, continuation);
        this.$enabled = z;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SetFlagPreferenceAlt setFlagPreferenceAlt = new SetFlagPreferenceAlt(this.$enabled, continuation);
        setFlagPreferenceAlt.L$0 = obj;
        return setFlagPreferenceAlt;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SetFlagPreferenceAlt) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * The argument stored in L$0 has to be a MutablePreferences, otherwise the cast below throws
     * ClassCastException.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        // StatusUtils.rethrowIfFailure receives the resume value before any preference is written.
        StatusUtils.rethrowIfFailure(obj);
        Preferences.Key key = PreferenceKeys.FIRST_KEY;
        ((MutablePreferences) this.L$0).set(PreferenceKeys.ALT_TOGGLE_KEY, this.$enabled);
        return Unit.INSTANCE;
    }
}
