/*
 * Writes a fixed boolean into MutablePreferences under PreferenceKeys.booleanFlagKey. invoke calls
 * create to get a fresh instance that carries the same value plus the given preferences object,
 * then runs that instance's invokeSuspend with x2.n_2.a and returns x2.n_2.a, ignoring what
 * invokeSuspend returned. invokeSuspend first hands its input to StatusUtils.rethrowIfFailure and
 * only then sets the key.
 */
package app.store;

import androidx.datastore.preferences.core.MutablePreferences;

import app.compose.function.SuspendFunction2;
import app.support.StatusUtils;

public final class SetBooleanPreference extends E2.j_2 implements SuspendFunction2 {
    public final boolean value;
    public Object preferences;

    @Override // app.compose.function.SuspendFunction2
    public final Object invoke(Object obj, Object obj2) {
        SetBooleanPreference setBooleanPreference = (SetBooleanPreference) create((MutablePreferences) obj, (C2.d_2) obj2);
        x2.n_2 unit = x2.n_2.a;
        setBooleanPreference.invokeSuspend(unit);
        return unit;
    }

    public SetBooleanPreference(boolean z, C2.d_2 continuation) {
        super(2, continuation);
        this.value = z;
    }

    @Override
    public final C2.d_2 create(Object obj, C2.d_2 continuation) {
        SetBooleanPreference setBooleanPreference = new SetBooleanPreference(this.value, continuation);
        setBooleanPreference.preferences = obj;
        return setBooleanPreference;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        StatusUtils.rethrowIfFailure(obj);
        ((MutablePreferences) this.preferences).set(PreferenceKeys.booleanFlagKey, this.value);
        return x2.n_2.a;
    }
}
