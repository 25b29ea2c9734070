package app.store

import android.content.Context
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

/**
 * The settings repository as the screens name it, with the preference keys they read and write.
 * Key names follow the names the code gives them (snake case); secrets are named as in
 * [net.talrofen.android.crypto.SecureKeyStore] and only read here to migrate plain copies.
 */
open class PreferenceKeys(context: Context) : TalrofenSettings(context) {

    @JvmField val telemetryEnabled: Flow<Boolean> = flowOf(booleanPreferencesKey("telemetry_enabled"), true)
    @JvmField val autoStartKey: Flow<Boolean> = flowOf(PreferenceKeys.autoStart, true)
    @JvmField val modemType: Flow<String> = flowOf(TalrofenSettings.KEY_SATELLITE_MODEM, "auto")
    @JvmField val satelliteChain: Flow<String> = flowOf(stringPreferencesKey("satellite_chain"), "")
    val autoDecryptFlow: Flow<Boolean> get() = flowOf(AUTO_DECRYPT, false)
    /** The map settings' "Use my detailed map" flag, as SaveAndCommit's commit(true) writes it. */
    val enabledFlow: Flow<Boolean> get() = flowOf(TalrofenSettings.KEY_MAP_DETAILED, false)
    /** The chosen offline map file, as SaveAndCommit and DeleteMapTask write it (SetPreferenceValueA). */
    val nameFlow: Flow<String> get() = flowOf(VALUE_A_PREF, "")
    val settingKey: Flow<String> get() = flowOf(VALUE, "")
    /** Minutes between announces (the gateway settings' interval field), read by syncKeysTask for the satellite policy. */
    val pendingCall: Flow<String> get() = flowOf(KEY_ANNOUNCE_INTERVAL, "")

    /** The current preferences snapshot. */
    suspend fun load(): Preferences = context.dataStore.data.first()

    /** Moves plain copies of secrets out of the preferences (see [migrateSecrets]). */
    suspend fun refresh() = migrateSecrets()

    /** Saves the SOS contacts, one "label<TAB>number" line each; tabs and newlines in a label become spaces. */
    suspend fun setEntries(entries: List<StoreEntry>) =
        put(SOS_CONTACTS, entries.joinToString("\n") { "${it.key.replace('\t', ' ').replace('\n', ' ')}\t${it.value}" })

    /** Same as [setEntries] (SaveSourceList's name for it). */
    suspend fun saveSources(sources: List<StoreEntry>) = setEntries(sources)

    companion object {
        /** Handles the compiled edit blocks read before writing; they name no stored value. */
        @JvmField val BASE_KEY: Preferences.Key<Int> = SetValueLambda.key
        @JvmField val INIT_KEY: Preferences.Key<Int> = BASE_KEY
        @JvmField val SOS_CONTACTS: Preferences.Key<String> = stringPreferencesKey("sos_contacts")
        /** Where the TLE refresh downloads the Iridium element sets; blank: CelesTrak. */
        @JvmField val TLE_URL: Preferences.Key<String> = stringPreferencesKey("tle_url")
        /** The server that the node's firmware releases come from in place of the hosts that FirmwareUpdater names; blank: those hosts. */
        @JvmField val FIRMWARE_RELEASE_SERVER: Preferences.Key<String> = stringPreferencesKey("firmware_release_server")
        @JvmField val FIRST_KEY: Preferences.Key<Int> = BASE_KEY

        @JvmField val ACTIVE = booleanPreferencesKey("active")
        @JvmField val ALT_TOGGLE_KEY = booleanPreferencesKey("alt_toggle")
        @JvmField val BOOLEAN_KEY = booleanPreferencesKey("boolean")
        @JvmField val BOOLEAN_PREF_A_KEY = booleanPreferencesKey("boolean_pref_a")
        @JvmField val BOOLEAN_PREF_B_KEY = booleanPreferencesKey("boolean_pref_b")
        /** The AutoInterface switch (BooleanPrefWriterC, ToggleDispatcher 6), read by initRnsTcp. */
        @JvmField val BOOLEAN_PREF_C_KEY = TalrofenSettings.KEY_RNS_AUTO_ENABLED
        @JvmField val BOOLEAN_PREF_D_KEY = booleanPreferencesKey("boolean_pref_d")
        @JvmField val DEADMAN_ENABLED = booleanPreferencesKey("deadman_enabled")
        @JvmField val ENABLED = booleanPreferencesKey("enabled")
        @JvmField val ENABLED_KEY = booleanPreferencesKey("enabled")
        @JvmField val FLAGGED = booleanPreferencesKey("flagged")
        @JvmField val FLAG_WRITER_KEY = booleanPreferencesKey("flag_writer")
        @JvmField val KEY_FLAG = booleanPreferencesKey("flag")
        /** The SMS section's "Encryption enabled" (EncryptionSettingsLambda 5): the flag the SMS receiver reads. */
        @JvmField val TOGGLE_KEY = TalrofenSettings.KEY_ENCRYPTION_ENABLED
        /** The SMS section's "Auto-decrypt incoming SMS" (EncryptionSettingsLambda 6); nothing reads it. */
        @JvmField val AUTO_DECRYPT = booleanPreferencesKey("auto_decrypt")
        @JvmField val VISIBLE = booleanPreferencesKey("visible")
        @JvmField val advancedEnabled = booleanPreferencesKey("advanced_enabled")
        @JvmField val aprsBeaconEnabled = booleanPreferencesKey("aprs_beacon_enabled")
        @JvmField val aprsEnabled = booleanPreferencesKey("aprs_enabled")
        @JvmField val aprsOptionEnabled = booleanPreferencesKey("aprs_option_enabled")
        @JvmField val autoStart = booleanPreferencesKey("start_on_boot")
        @JvmField val extraEnabled = booleanPreferencesKey("extra_enabled")
        @JvmField val intervalEnabled = booleanPreferencesKey("interval_enabled")
        @JvmField val retryEnabled = booleanPreferencesKey("retry_enabled")
        @JvmField val serverEnabled = booleanPreferencesKey("server_enabled")
        @JvmField val retryCount = stringPreferencesKey("retry_count")
        @JvmField val primaryMode = stringPreferencesKey("primary_mode")
        @JvmField val secondaryMode = stringPreferencesKey("secondary_mode")
        @JvmField val tertiaryMode = stringPreferencesKey("tertiary_mode")
        @JvmField val intervalSeconds = stringPreferencesKey("interval_seconds")
        @JvmField val primaryText = stringPreferencesKey("primary_text")
        @JvmField val secondaryText = stringPreferencesKey("secondary_text")
        @JvmField val tertiaryText = stringPreferencesKey("tertiary_text")
        @JvmField val serverToken = stringPreferencesKey("server_token")
        @JvmField val serverInterval = stringPreferencesKey("server_interval")
        @JvmField val serverHost = stringPreferencesKey("server_host")
        @JvmField val serverPort = stringPreferencesKey("server_port")
        @JvmField val aprsMode = stringPreferencesKey("aprs_mode")
        @JvmField val aprsServerHost = stringPreferencesKey("aprs_server_host")
        @JvmField val aprsServerPort = stringPreferencesKey("aprs_server_port")
        @JvmField val aprsSsid = stringPreferencesKey("aprs_ssid")
        @JvmField val aprsLimit = stringPreferencesKey("aprs_limit")
        @JvmField val aprsInterval = stringPreferencesKey("aprs_interval")
        @JvmField val aprsCallsign = stringPreferencesKey("aprs_callsign")
        @JvmField val savedText = stringPreferencesKey("saved_text")
        @JvmField val savedValue = stringPreferencesKey("saved_value")
        @JvmField val meshSetting = stringPreferencesKey("mesh_setting")
        @JvmField val iridiumSetting = stringPreferencesKey("iridium_setting")
        @JvmField val smsSetting = stringPreferencesKey("sms_setting")
        @JvmField val mqttSetting = stringPreferencesKey("mqtt_setting")
        @JvmField val LABEL = stringPreferencesKey("label")
        @JvmField val TITLE = stringPreferencesKey("title")
        @JvmField val LINKS_JSON = stringPreferencesKey("links_json")
        @JvmField val NOTE = stringPreferencesKey("note")
        @JvmField val TAG = stringPreferencesKey("tag")
        @JvmField val MODE = stringPreferencesKey("mode")
        @JvmField val SUMMARY = stringPreferencesKey("summary")
        @JvmField val DESCRIPTION = stringPreferencesKey("description")
        @JvmField val VALUE = stringPreferencesKey("value")
        @JvmField val TEXT_KEY = stringPreferencesKey("text")
        @JvmField val STRING_KEY = stringPreferencesKey("string")
        @JvmField val ENTRY_KEY = stringPreferencesKey("entry")
        @JvmField val VALUE_KEY = stringPreferencesKey("value")
        @JvmField val TARGETS_KEY = stringPreferencesKey("targets")
        @JvmField val STRING_KEY_V = stringPreferencesKey("string_key_v")
        @JvmField val STRING_KEY_W = stringPreferencesKey("string_key_w")
        @JvmField val STRING_KEY_X = stringPreferencesKey("string_key_x")
        @JvmField val STRING_KEY_Y = stringPreferencesKey("string_key_y")
        /** The Hub's health interval in seconds (SetLabelPreferenceTask from saveHubSettings), read as HEALTH_INTERVAL. */
        @JvmField val LABEL_KEY = stringPreferencesKey("health_interval")
        @JvmField val VALUE_A_PREF = stringPreferencesKey("value_a")
        @JvmField val VALUE_B_PREF = stringPreferencesKey("value_b")
        @JvmField val VALUE_C_PREF = stringPreferencesKey("value_c")
        @JvmField val KEY_VALUE = stringPreferencesKey("value")
        @JvmField val ALT_TEXT_KEY = stringPreferencesKey("alt_text")
        @JvmField val STRING_PREF_A_KEY = stringPreferencesKey("string_pref_a")
        @JvmField val STRING_PREF_B_KEY = stringPreferencesKey("string_pref_b")
        @JvmField val STRING_PREF_C_KEY = stringPreferencesKey("string_pref_c")
        @JvmField val STRING_PREF_D_KEY = stringPreferencesKey("string_pref_d")
        @JvmField val STRING_PREF_E_KEY = stringPreferencesKey("string_pref_e")
        @JvmField val STRING_PREF_F_KEY = stringPreferencesKey("string_pref_f")
        @JvmField val STRING_PREF_G_KEY = stringPreferencesKey("string_pref_g")
        @JvmField val STRING_PREF_H_KEY = stringPreferencesKey("string_pref_h")
        @JvmField val HEALTH_INTERVAL = stringPreferencesKey("health_interval")
        @JvmField val DEADMAN_TIMEOUT_MIN = stringPreferencesKey("deadman_timeout_min")
        @JvmField val ENCRYPTION_KEY_PREF = stringPreferencesKey("encryption_key")
        @JvmField val MQTT_PASSWORD_PREF = stringPreferencesKey("mqtt_password")
        @JvmField val MQTT_CERT_PIN_PREF = stringPreferencesKey("mqtt_cert_pin")
        @JvmField val MQTT_CERT_PIN_BACKUP_PREF = stringPreferencesKey("mqtt_cert_pin_backup")

        /** The callsign the Hub settings save (SetStringPrefAlt from saveHubSettings), read by initHubReporter. */
        @JvmField val ALT_VALUE_KEY = TalrofenSettings.KEY_HUB_CALLSIGN
        // Keys of the compiled edit blocks no screen calls yet, named as the blocks name them.
        @JvmField val PRIMARY_VALUE_KEY = stringPreferencesKey("primary_value")
        @JvmField val ALT_ENABLED_KEY = booleanPreferencesKey("alt_enabled")
        @JvmField val booleanFlagKey = booleanPreferencesKey("boolean_flag")
    }
}

/** The repository under the name the SMS, hub-setup and auto-start code use. */
open class PreferenceStore(context: Context) : PreferenceKeys(context) {
    /** The last birth stamp written (ISO-8601 instant text, see SaveTimestampSuspend); null before the first. */
    suspend fun readPreferences(): String? = context.dataStore.data.first()[LAST_SCAN_TIMESTAMP_IN_HISTORY]

    companion object {
        /** Where the birth-stamp clock keeps its last stamp (app.store.SaveTimestampSuspend). */
        @JvmField val LAST_SCAN_TIMESTAMP_IN_HISTORY = stringPreferencesKey("last_scan_timestamp_in_history")
        @JvmField val ENCRYPTION_KEY = PreferenceKeys.ENCRYPTION_KEY_PREF
        @JvmField val MQTT_PASSWORD = PreferenceKeys.MQTT_PASSWORD_PREF
        @JvmField val MQTT_CERT_PIN = PreferenceKeys.MQTT_CERT_PIN_PREF
        @JvmField val MQTT_CERT_PIN_BACKUP = PreferenceKeys.MQTT_CERT_PIN_BACKUP_PREF
    }
}

/** The repository under the name the radio screen uses; passes for every other name too. */
open class SettingsStore(context: Context) : PreferenceStore(context)
