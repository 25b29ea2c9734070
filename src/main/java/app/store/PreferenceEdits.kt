package app.store

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey

// Edit blocks for DataStore.edit on the settings store, one per setting the screens write, and
// the key names some screens build their keys from.

/** Name of the boolean the TAK settings' "ATAK Broadcast" switch writes (ToggleDispatcher 4); the TAK start reads it. */
const val STORE = "tak_atak_enabled"

/** Name of the boolean the TAK settings' "MQTT Export to Hub" switch writes (ToggleDispatcher 5); the TAK start reads it. */
const val DEBUG = "tak_mqtt_export"

/** Name of the host string. */
const val HOST = "host"

/** Name of the string kept in sync with its text field. */
const val PREF_KEY = "pref_key"

/** Keys the gateway writes directly. */
object PrefKeys {
    @JvmField val selrelixEnabled = stringPreferencesKey("selrelix_enabled")
}

/** Version of the stored defaults; writeDefaults and ResetPrefsWriter store 2. */
object SetValueLambda {
    @JvmField val key = intPreferencesKey("settings_version")
}

/** Base class: one edit that writes one value. */
abstract class PreferenceEdit : suspend (MutablePreferences) -> Unit

/** Removes every entry stored under [name], whatever its type. */
class RemovePref(private val name: String) : PreferenceEdit() {
    override suspend fun invoke(p: MutablePreferences) {
        p.asMap().keys.filter { it.name == name }.forEach { p.remove(it) }
    }
}

class SetFlagPref(private val value: Boolean) : PreferenceEdit() {
    override suspend fun invoke(p: MutablePreferences) { p[booleanPreferencesKey("setting_flag")] = value }
}

class ResetPrefsWriter(private val value: Int) : PreferenceEdit() {
    override suspend fun invoke(p: MutablePreferences) { p[SetValueLambda.key] = value }
}

/** The "Listen on TCP port" switch (ToggleDispatcher 7), read by initRnsTcp. */
class ResetSettingsWriter(private val value: Boolean) : PreferenceEdit() {
    override suspend fun invoke(p: MutablePreferences) { p[TalrofenSettings.KEY_RNS_TCP_LISTEN_ENABLED] = value }
}

class RnodeToggleWriter(private val value: Boolean) : PreferenceEdit() {
    override suspend fun invoke(p: MutablePreferences) { p[booleanPreferencesKey("rnode_enabled")] = value }
}

class RnodeKeyWriter(private val value: String) : PreferenceEdit() {
    override suspend fun invoke(p: MutablePreferences) { p[stringPreferencesKey("rnode_key")] = value }
}

class RnodePathWriter(private val value: String) : PreferenceEdit() {
    override suspend fun invoke(p: MutablePreferences) { p[stringPreferencesKey("rnode_path")] = value }
}

class RnodeModeWriter(private val value: String) : PreferenceEdit() {
    override suspend fun invoke(p: MutablePreferences) { p[stringPreferencesKey("rnode_mode")] = value }
}

/** Two comma-separated numbers; callers store "0,0" for blank input. */
class RnodeOptionsWriter(private val value: String) : PreferenceEdit() {
    override suspend fun invoke(p: MutablePreferences) { p[stringPreferencesKey("rnode_options")] = value }
}

/** The tag field of the settings form. */
class StringPrefWriterI(private val value: String) : PreferenceEdit() {
    override suspend fun invoke(p: MutablePreferences) { p[PreferenceKeys.TAG] = value }
}

/** The note field of the settings form. */
class StringPrefWriterJ(private val value: String) : PreferenceEdit() {
    override suspend fun invoke(p: MutablePreferences) { p[PreferenceKeys.NOTE] = value }
}

/** The kit's bridge id the Hub settings save, the Hub relay's target (HubRelayStarter). */
class SetNamePreference(private val value: String) : PreferenceEdit() {
    override suspend fun invoke(p: MutablePreferences) { p[TalrofenSettings.KEY_HUB_RELAY_TARGET] = value }
}

/** The Hub API URL the Hub settings save (blank: derived from the Hub URL), read by HubRelayStarter. */
class SetLabelPref(private val value: String) : PreferenceEdit() {
    override suspend fun invoke(p: MutablePreferences) { p[TalrofenSettings.KEY_HUB_RELAY_URL] = value }
}

class StringPreferenceEdit(private val value: String) : PreferenceEdit() {
    override suspend fun invoke(p: MutablePreferences) { p[PreferenceKeys.KEY_VALUE] = value }
}

/** Gateway refresh interval in minutes, as typed. */
class SetTimeoutValue(private val value: String) : PreferenceEdit() {
    override suspend fun invoke(p: MutablePreferences) { p[stringPreferencesKey("refresh_interval_min")] = value }
}

/** The SMS section's "Auto-decrypt incoming SMS" (ToggleDispatcher's last kind). */
class SetNotifyTransform(private val value: Boolean) : PreferenceEdit() {
    override suspend fun invoke(p: MutablePreferences) { p[PreferenceKeys.AUTO_DECRYPT] = value }
}

/** Same key as SetStartOnBootPreference writes. */
fun setStartOnBootPreference(enabled: Boolean): suspend (MutablePreferences) -> Unit =
    { it[booleanPreferencesKey("start_on_boot")] = enabled }

/** The RNS TCP "TLS" switch (ToggleDispatcher 9), read by initRnsTcp. */
fun clearFlagEdit(enabled: Boolean): suspend (MutablePreferences) -> Unit =
    { it[TalrofenSettings.KEY_RNS_TCP_TLS] = enabled }
