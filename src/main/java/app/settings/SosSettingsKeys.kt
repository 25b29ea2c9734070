package app.settings

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import app.store.dataStore as settingsDataStore

/** The active SOS run (SosState.encode), what SetSosRunPreference writes. */
@JvmField val SOS_STATE: Preferences.Key<String> = stringPreferencesKey("sos_run")

/** The one settings DataStore (talrofen_settings) under the name the SOS code imports. */
val Context.dataStore: DataStore<Preferences> get() = settingsDataStore
