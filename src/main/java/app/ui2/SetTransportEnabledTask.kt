/*
 * Maps a transport name to its preference key and stores the given string there in DataStore.
 */
package app.ui2

import androidx.datastore.preferences.core.edit
import app.store.PreferenceKeys
import app.store.dataStore

suspend fun setTransportEnabledTask(settingsStore: PreferenceKeys, transport: String, value: String) {
    val key = when (transport) {
        "mesh" -> PreferenceKeys.meshSetting
        "iridium" -> PreferenceKeys.iridiumSetting
        "sms" -> PreferenceKeys.smsSetting
        "mqtt" -> PreferenceKeys.mqttSetting
        else -> return
    }
    settingsStore.context.dataStore.edit { prefs -> prefs[key] = value }
}
