/*
 * Edit block for DataStore MutablePreferences that writes the enabled flag under ENABLED_KEY:
 * invoke asks create for a copy holding the preferences in prefs and then runs invokeSuspend on
 * that copy.
 */
package app.store;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import app.util3.SharedUtils;

public final class PreferenceFlagWriter extends E2.j_2 implements L2.e_2 {
    public final boolean enabled;
    public Object prefs;

    public PreferenceFlagWriter(boolean enabled2, C2.d_2 completion) {
        super(2, completion);
        this.enabled = enabled2;
    }

    @Override
    public final C2.d_2 create(Object obj, C2.d_2 continuation) {
        // prefs is set on the copy, not on this, so invokeSuspend has to run on the object create
        // returns, as invoke does.
        PreferenceFlagWriter copy = new PreferenceFlagWriter(this.enabled, continuation);
        copy.prefs = obj;
        return copy;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((PreferenceFlagWriter) create((MutablePreferences) p1, (C2.d_2) p2)).invokeSuspend(x2.n_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The incoming result goes through SharedUtils.rethrowIfFailure before any preference is
        // written.
        SharedUtils.rethrowIfFailure(obj);
        Preferences.Key key = PreferenceKeys.FLAG_WRITER_KEY;
        ((MutablePreferences) this.prefs).set(PreferenceKeys.ENABLED_KEY, this.enabled);
        return x2.n_2.a;
    }
}
