package app.viewmodel

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import app.store.dataStore
import kotlinx.coroutines.runBlocking

/**
 * The app's view model as the kit-token save (TakSettingsAction variant 0) and its reload
 * (ReloadKitTask) use it: the settings it writes the kit tokens to.
 */
class TalroFenViewModel(context: Context) {
    val settings: StringSettings = StringSettings(context.applicationContext)
}

/**
 * Plain string entries of the settings store, each under its own name (a kit's token under
 * "kit_api_token:<kit id>"). A write is done when the call returns, so a reload started after it
 * reads the new value.
 */
class StringSettings(private val context: Context) {
    fun set(name: String, value: String) {
        runBlocking { context.dataStore.edit { it[stringPreferencesKey(name)] = value } }
    }

    fun remove(name: String) {
        runBlocking { context.dataStore.edit { it.remove(stringPreferencesKey(name)) } }
    }
}
