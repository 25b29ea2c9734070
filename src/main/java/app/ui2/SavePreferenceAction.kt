/*
 * Stores value under the "background_mesh_scan" boolean key in the app's preferences DataStore;
 * edit suspends until the change is written.
 */
package app.ui2

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import app.store.PreferenceKeys
import app.store.dataStore

suspend fun SavePreferenceAction(store: PreferenceKeys, value: Boolean) {
    store.context.dataStore.edit { preferences ->
        preferences[booleanPreferencesKey("background_mesh_scan")] = value
    }
}
