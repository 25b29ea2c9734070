/*
 * A suspending edit on DataStore preferences that removes four secret entries once the
 * repository's secure store holds an entry of the same name. It checks for each entry in the
 * snapshot passed to the constructor, but makes each removal on the mutable copy that create
 * binds. invoke binds that copy and runs the body once with Unit.
 */
package app.store;

import android.util.Log;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import app.kotlin.unit.Unit;
import continuations.SuspendLambda;
import coroutines.Continuation;
import app.compose.function.SuspendFunction2;
import app.support.StatusUtils;

public final class SettingsMigrationSuspend extends SuspendLambda implements SuspendFunction2 {
    public Object mutablePrefs;
    /**
     * Read-only snapshot used only to test whether each entry is present.
     */
    public final Preferences settings;
    /**
     * Source of getSecureStore, which is queried by entry name for each of the four keys.
     */
    public final PreferenceKeys repository;

    public SettingsMigrationSuspend(Preferences settings, PreferenceKeys repository, Continuation continuation) {
        super(2, continuation);
        this.settings = settings;
        this.repository = repository;
    }

    @Override
    public final Continuation create(Object mutablePrefs, Continuation continuation) {
        // A fresh instance is made for each edit, keeping the snapshot and repository and binding
        // the mutable preferences passed in.
        SettingsMigrationSuspend suspend = new SettingsMigrationSuspend(settings, repository, continuation);
        suspend.mutablePrefs = mutablePrefs;
        return suspend;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resume value goes through StatusUtils.rethrowIfFailure before anything is removed.
        StatusUtils.rethrowIfFailure(obj);
        MutablePreferences mutablePrefs = (MutablePreferences) this.mutablePrefs;
        // Remove encryption_key from preferences once the secure store holds it
        Preferences.Key<String> key_encryption_key = PreferenceKeys.ENCRYPTION_KEY_PREF;
        // Both conditions must hold. If encryption_key is in the snapshot but missing from the
        // secure store, it stays in DataStore, so a value is never dropped before it exists in the
        // secure store.
        if (settings.get(key_encryption_key) != null && repository.getSecureStore().contains("encryption_key")) {
            mutablePrefs.remove(key_encryption_key);
            Log.i("SettingsRepository", "Removed encryption_key from DataStore");
        }
        // Remove mqtt_password from preferences once the secure store holds it
        Preferences.Key<String> key_mqtt_password = PreferenceKeys.MQTT_PASSWORD_PREF;
        if (settings.get(key_mqtt_password) != null && repository.getSecureStore().contains("mqtt_password")) {
            mutablePrefs.remove(key_mqtt_password);
            Log.i("SettingsRepository", "Removed mqtt_password from DataStore");
        }
        // Remove the TLS pin keys once the secure store holds them
        Preferences.Key<String> key_mqtt_cert_pin = PreferenceKeys.MQTT_CERT_PIN_PREF;
        // The same presence rule applies to both pins, but these removals write no log line.
        if (settings.get(key_mqtt_cert_pin) != null && repository.getSecureStore().contains("mqtt_cert_pin")) {
            mutablePrefs.remove(key_mqtt_cert_pin);
        }
        Preferences.Key<String> key_mqtt_cert_pin_backup = PreferenceKeys.MQTT_CERT_PIN_BACKUP_PREF;
        if (settings.get(key_mqtt_cert_pin_backup) != null && repository.getSecureStore().contains("mqtt_cert_pin_backup")) {
            mutablePrefs.remove(key_mqtt_cert_pin_backup);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object prefs, Object continuation) {
        SettingsMigrationSuspend suspend = (SettingsMigrationSuspend) create((MutablePreferences) prefs, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // Runs the body once on the fresh copy and returns Unit without waiting on the body's
        // result.
        suspend.invokeSuspend(unit);
        return unit;
    }
}
