/*
 * Reads the state's string once, before suspending, and writes it to the savedValue key in the
 * context's DataStore.
 */
package app.ui2

import androidx.compose.runtime.MutableState
import androidx.datastore.preferences.core.edit
import app.store.PreferenceKeys
import app.store.dataStore

suspend fun savePreferenceValueTask(settingsStore: PreferenceKeys, valueHolder: MutableState<String>) {
    val value = valueHolder.value
    settingsStore.context.dataStore.edit { prefs -> prefs[PreferenceKeys.savedValue] = value }
}
