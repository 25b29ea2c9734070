/*
 * DataStore edit block that stores imei as the string preference last_modem_imei; invoke makes a
 * copy holding the MutablePreferences via create and runs invokeSuspend on it.
 */
package app.store;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.PreferencesKeys;

import app.util3.SharedUtils;

public final class SaveModemImeiEdit extends E2.j_2 implements L2.e_2 {
    public Object prefs;
    public final String imei;

    public SaveModemImeiEdit(String str, C2.d_2 continuation) {
        super(2, continuation);
        this.imei = str;
    }

    @Override
    public final C2.d_2 create(Object obj, C2.d_2 continuation) {
        // The copy shares imei and differs only in prefs, so invokeSuspend writes into whichever
        // preferences invoke was given.
        SaveModemImeiEdit copy = new SaveModemImeiEdit(this.imei, continuation);
        copy.prefs = obj;
        return copy;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((SaveModemImeiEdit) create((MutablePreferences) p1, (C2.d_2) p2)).invokeSuspend(x2.n_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SharedUtils.rethrowIfFailure(obj);
        ((MutablePreferences) this.prefs).set(PreferencesKeys.stringKey("last_modem_imei"), this.imei);
        return x2.n_2.a;
    }
}
