/*
 * A suspending two-argument lambda that writes one fixed string into DataStore MutablePreferences
 * under PreferenceKeys.VALUE_A_PREF. invoke asks create for a fresh copy bound to the given
 * preferences, then runs that copy's body once with Unit.
 */
package app.store;

import androidx.datastore.preferences.core.MutablePreferences;

import app.kotlin.unit.Unit;
import continuations.SuspendLambda;
import coroutines.Continuation;
import app.compose.function.SuspendFunction2;
import app.support.StatusUtils;

public final class SetPreferenceValueA extends SuspendLambda implements SuspendFunction2 {
    public Object mutablePrefs;
    public final String value;

    public SetPreferenceValueA(String str, Continuation continuation) {
        super(2, continuation);
        value = str;
    }

    @Override
    public final Continuation create(Object mutablePrefs, Continuation continuation) {
        // Builds a new instance for each edit, carrying over the string and binding the
        // preferences passed in.
        SetPreferenceValueA lambda = new SetPreferenceValueA(value, continuation);
        lambda.mutablePrefs = mutablePrefs;
        return lambda;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resume value goes through StatusUtils.rethrowIfFailure before any write is made.
        StatusUtils.rethrowIfFailure(obj);
        MutablePreferences mutablePrefs = (MutablePreferences) this.mutablePrefs;
        mutablePrefs.set(PreferenceKeys.VALUE_A_PREF, value);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object prefs, Object continuation) {
        SetPreferenceValueA lambda = (SetPreferenceValueA) create((MutablePreferences) prefs, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // The body's return value is discarded and Unit is returned directly, because nothing in
        // the body suspends.
        lambda.invokeSuspend(unit);
        return unit;
    }
}
