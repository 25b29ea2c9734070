/*
 * Sets the boolean preference at PreferenceKeys.TOGGLE_KEY to the flag captured at construction,
 * as a two-argument suspend lambda whose first argument is the MutablePreferences to change.
 * create copies the flag into a new instance and stores that argument in L$0; invoke builds such
 * an instance and runs its body at once.
 */
package app.store;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import app.support.StatusUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SetFlagPreference2 extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final boolean $enabled;

    public SetFlagPreference2(boolean z, Continuation continuation) {
        super(2, continuation);
        this.$enabled = z;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SetFlagPreference2 setFlagPreference2 = new SetFlagPreference2(this.$enabled, continuation);
        setFlagPreference2.L$0 = obj;
        return setFlagPreference2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SetFlagPreference2) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * L$0 must be a MutablePreferences, or the cast below throws ClassCastException.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        // The resume value goes to StatusUtils.rethrowIfFailure before L$0 is touched.
        StatusUtils.rethrowIfFailure(obj);
        Preferences.Key key = PreferenceKeys.FIRST_KEY;
        ((MutablePreferences) this.L$0).set(PreferenceKeys.TOGGLE_KEY, this.$enabled);
        return Unit.INSTANCE;
    }
}
