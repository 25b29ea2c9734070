/*
 * Writes the captured string to PreferenceKeys.ALT_TEXT_KEY as a two-argument suspend lambda whose
 * first argument is the MutablePreferences being edited. create makes a fresh instance holding the
 * same $value and keeps that argument in L$0; invoke creates such an instance and runs its body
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

public final class SetStringPreferenceAlt extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final String $value;

    public SetStringPreferenceAlt(String str, Continuation continuation) {
        super(2, continuation);
        this.$value = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SetStringPreferenceAlt setStringPreferenceAlt = new SetStringPreferenceAlt(this.$value, continuation);
        setStringPreferenceAlt.L$0 = obj;
        return setStringPreferenceAlt;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SetStringPreferenceAlt) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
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
        ((MutablePreferences) this.L$0).set(PreferenceKeys.ALT_TEXT_KEY, this.$value);
        return Unit.INSTANCE;
    }
}
