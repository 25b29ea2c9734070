package app.store

import android.content.Context
import android.util.Log
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import net.talrofen.android.crypto.SecureKeyStore

/** The one settings DataStore (file talrofen_settings); every accessor below hands on to it. */
val Context.dataStore2: DataStore<Preferences> get() = dataStore

/** Same store as [dataStore]. */
val Context.settingsDataStore: DataStore<Preferences> get() = dataStore

/** Same store as [dataStore]. */
@JvmName("dataStoreOf")
fun getDataStore2(context: Context): DataStore<Preferences> = context.dataStore

/**
 * Settings repository over the talrofen_settings DataStore. Plain settings are preferences;
 * secrets (encryption key, MQTT password and pins, hub password, hub client key) live in
 * [SecureKeyStore] and never in the preferences file. The code names this one repository
 * TalrofenSettings, PreferenceKeys, PreferenceStore and SettingsStore; each later name extends the
 * earlier one, so the most derived, [SettingsStore], passes for all of them.
 */
open class TalrofenSettings(context: Context) {

    /** Application context the DataStore and the secure store are bound to. */
    val context: Context = context.applicationContext ?: context

    /** Same context, as a field for the Java callers. */
    @JvmField
    val store: Context = this.context

    private val prefs: DataStore<Preferences> get() = context.dataStore

    /** Secret store; secrets written through here never reach the preferences file. */
    val secureStore: SecureKeyStore by lazy { SecureKeyStore.create(this.context) }

    val secretStore: SecureKeyStore get() = secureStore
    val hubSecrets: SecureKeyStore get() = secureStore

    fun secretStore(): SecureKeyStore = secureStore
    fun editor(): SecureKeyStore = secureStore

    protected fun <T> flowOf(key: Preferences.Key<T>, default: T): Flow<T> =
        settingFlow(prefs.data) { it[key] ?: default }

    protected suspend fun <T> put(key: Preferences.Key<T>, value: T) {
        prefs.edit { it[key] = value }
    }

    /** Reads one secret, copying a plain preference still holding it into the secure store. */
    protected fun secretFlow(name: String, plain: Preferences.Key<String>?): Flow<String> =
        prefs.data.map { p ->
            secureStore[name] ?: (plain?.let { p[it] }.orEmpty()).also { v ->
                if (v.isNotEmpty()) secureStore[name] = v
            }
        }

    /**
     * Moves plaintext secrets out of the preferences: each is copied into the secure store and
     * then removed from the preferences file.
     */
    suspend fun migrateSecrets() {
        val snapshot = prefs.data.first()
        for (entry in PLAIN_SECRETS) {
            val name = entry.first
            val plain = snapshot[entry.second]
            if (!plain.isNullOrEmpty() && !secureStore.contains(name)) secureStore[name] = plain
        }
        prefs.edit { m ->
            for (entry in PLAIN_SECRETS) {
                val name = entry.first
                if (snapshot[entry.second] != null && secureStore.contains(name)) {
                    m.remove(entry.second)
                    Log.i("SettingsRepository", "Removed $name from DataStore")
                }
            }
        }
    }

    // --- secrets ---
    val encryptionKey: Flow<String> get() = secretFlow("encryption_key", PreferenceKeys.ENCRYPTION_KEY_PREF)
    val mqttPassword: Flow<String> get() = secretFlow("mqtt_password", PreferenceKeys.MQTT_PASSWORD_PREF)
    val mqttCertPin: Flow<String> get() = secretFlow("mqtt_cert_pin", PreferenceKeys.MQTT_CERT_PIN_PREF)
    val mqttCertPinBackup: Flow<String> get() = secretFlow("mqtt_cert_pin_backup", PreferenceKeys.MQTT_CERT_PIN_BACKUP_PREF)
    val hubPassword: Flow<String> get() = secretFlow("hub_password", null)
    val hubClientKeyPem: Flow<String> get() = secretFlow("hub_client_key_pem", null)
    val iridium9704Credential: Flow<String> get() = secretFlow("iridium:shared", null)

    suspend fun setEncryptionKey(value: String) { secureStore["encryption_key"] = value }
    suspend fun setMqttPassword(value: String) { secureStore["mqtt_password"] = value }
    suspend fun setHubPassword(value: String) { secureStore["hub_password"] = value }

    // --- hub, RNS, LXMF ---
    val hubEnabled: Flow<Boolean> get() = flowOf(KEY_HUB_ENABLED, false)
    val hubUrl: Flow<String> get() = flowOf(KEY_HUB_URL, "")
    val hubRelayAddress: Flow<String> get() = flowOf(KEY_HUB_RELAY_TARGET, "")
    suspend fun setHubEnabled(value: Boolean) = put(KEY_HUB_ENABLED, value)
    suspend fun setHubUrl(value: String) = put(KEY_HUB_URL, value)
    suspend fun setHubBridgeId(value: String) = put(KEY_HUB_BRIDGE_ID, value)
    suspend fun setHubUsername(value: String) = put(KEY_HUB_USERNAME, value)
    suspend fun setRnsTcpEnabled(value: Boolean) = put(KEY_RNS_TCP_ENABLED, value)
    suspend fun setRnsTcpHost(value: String) = put(KEY_RNS_TCP_HOST, value)
    suspend fun setRnsTcpPort(value: String) = put(KEY_RNS_TCP_PORT, value)
    suspend fun setLxmfPropagationNode(value: String) = put(KEY_LXMF_PROPAGATION_NODE, value)
    suspend fun setLxmfSyncInterval(value: String) = put(KEY_LXMF_SYNC_INTERVAL, value)
    /** The Hub URL and bridge id: saveHubSettings' first two states (the Hub form's URL and bridge id fields). */
    suspend fun saveHost(value: String) = setHubUrl(value)
    suspend fun savePort(value: String) = setHubBridgeId(value)
    suspend fun saveToken(value: String) = setHubUsername(value)
    suspend fun saveKey(value: String) = setLxmfPropagationNode(value)
    suspend fun saveNode(value: String) = setLxmfPropagationNode(value)
    suspend fun saveInterval(value: String) = put(KEY_ANNOUNCE_INTERVAL, value)
    suspend fun saveLabel(value: String) = put(KEY_LXMF_DISPLAY_NAME, value)

    // --- gateway service settings ---
    val aprsCallsign: Flow<String> get() = flowOf(PreferenceKeys.aprsCallsign, "TALROFEN")
    val aprsSsid: Flow<String> get() = flowOf(PreferenceKeys.aprsSsid, "0")
    val aprsMode: Flow<String> get() = flowOf(PreferenceKeys.aprsMode, "kiss")
    val aprsEnabled: Flow<Boolean> get() = flowOf(PreferenceKeys.aprsEnabled, false)
    val takEnabled: Flow<Boolean> get() = flowOf(KEY_TAK_ENABLED, false)
    val takCallsign: Flow<String> get() = flowOf(KEY_TAK_CALLSIGN_PREFIX, "")
    val takAtakEnabled: Flow<Boolean> get() = flowOf(KEY_TAK_ATAK_ENABLED, false)
    val takHubEnabled: Flow<Boolean> get() = flowOf(KEY_TAK_MQTT_EXPORT, false)
    val mqttEnabled: Flow<Boolean> get() = flowOf(KEY_MQTT_ENABLED, false)
    /** The MQTT Hub transport (MqttHubStarter): broker, this device's topic segment, login, TLS files. */
    val mqttHubUrl: Flow<String> get() = flowOf(KEY_MQTT_HUB_URL, "")
    val mqttDeviceId: Flow<String> get() = flowOf(KEY_MQTT_DEVICE_ID, "")
    val mqttUsername: Flow<String> get() = flowOf(KEY_MQTT_USERNAME, "")
    val mqttTopicPrefix: Flow<String> get() = flowOf(KEY_MQTT_TOPIC_PREFIX, "talrofen")
    val mqttKeepAlive: Flow<Int> get() = flowOf(KEY_MQTT_KEEP_ALIVE, 60)
    val mqttTlsMode: Flow<String> get() = flowOf(KEY_MQTT_TLS_MODE, "none")
    val mqttClientCertPath: Flow<String> get() = flowOf(KEY_MQTT_CLIENT_CERT_PATH, "")
    val mqttClientKeyPath: Flow<String> get() = flowOf(KEY_MQTT_CLIENT_KEY_PATH, "")
    val mqttCaPath: Flow<String> get() = flowOf(KEY_MQTT_CA_PATH, "")
    val modemImei: Flow<String> get() = flowOf(MODEM_IMEI, "")
    val transportNodeEnabled: Flow<Boolean> get() = flowOf(KEY_TRANSPORT_NODE_ENABLED, false)
    val linkLifetimeMinutes: Flow<String> get() = flowOf(KEY_LINK_LIFETIME_MINUTES, "10")
    val autoStart: Flow<Boolean> get() = flowOf(PreferenceKeys.autoStart, true)
    val encryptedFlow: Flow<Boolean> get() = flowOf(KEY_ENCRYPTION_ENABLED, false)
    val senderFlow: Flow<String> get() = flowOf(KEY_LXMF_DISPLAY_NAME, "")
    /** Whether the satellite transport is on: the "iridium" transport switch (iridium_setting), on unless "false". */
    val satelliteEnabled: Flow<Boolean> get() = flowOf(PreferenceKeys.iridiumSetting, "true").map { it != "false" }.distinctUntilChanged()
    /** Which modem the node carries: satellite_modem ("9603", "9704", or "auto": the node's JSPR flag says). */
    val iridiumNode: Flow<String> get() = flowOf(KEY_SATELLITE_MODEM, "auto").distinctUntilChanged()
    /** The mesh node the gateway was last told to connect to (NodeReconnect); blank: none. */
    val nodeAddress: Flow<String> get() = flowOf(KEY_NODE_ADDRESS, "")
    suspend fun setNodeAddress(value: String) = put(KEY_NODE_ADDRESS, value)

    // --- misc. settings the screens write ---
    suspend fun setCode(value: String) = put(KEY_SATELLITE_MODEM, value)
    suspend fun flush(value: String) = setCode(value)
    /** The Hub on/off switch (SetFlagTask, ToggleDispatcher 12). */
    suspend fun setFlag(value: Boolean) = put(KEY_HUB_ENABLED, value)
    /** The "Enable RNS TCP" switch (storeFlagTask, ToggleDispatcher 8). */
    suspend fun storeFlag(value: Boolean) = put(KEY_RNS_TCP_ENABLED, value)
    suspend fun commit(value: Boolean) = put(KEY_MAP_DETAILED, value)
    suspend fun resetMapSelection(value: Boolean) = commit(value)
    /** The map settings' "Use my detailed map" switch turned off (HubSetupAction kind 4 -> ResetTransportStateTask). */
    suspend fun setTransportState(value: Boolean) = commit(value)
    /** The RNS TCP host and port (SaveSettingsAction's TCP save, syncDeviceState), read by initRnsTcp. */
    suspend fun saveCommand(value: String) = setRnsTcpHost(value)
    suspend fun saveTarget(value: String) = setRnsTcpPort(value)

    /** Adds [item] to the saved links (links_json, read by ReconcileFlowCollector 5), replacing one with its id. */
    suspend fun saveItem(item: app.model.Item) = editLinks(item.id, item)

    /** Removes the saved link with [id] from links_json. */
    suspend fun removeItem(id: String) = editLinks(id, null)

    private suspend fun editLinks(id: String, item: app.model.Item?) {
        prefs.edit { p ->
            val old = p[PreferenceKeys.LINKS_JSON]?.takeUnless(CharSequence::isBlank)
                ?.let { runCatching { org.json.JSONArray(it) }.getOrNull() } ?: org.json.JSONArray()
            val links = org.json.JSONArray()
            for (i in 0 until old.length()) {
                val o = old.optJSONObject(i) ?: continue
                if (o.optString("id", "") != id) links.put(o)
            }
            if (item != null) links.put(org.json.JSONObject().put("id", item.id).put("name", item.name).put("url", item.url))
            p[PreferenceKeys.LINKS_JSON] = links.toString()
        }
    }

    companion object {
        @JvmField val KEY_HUB_ENABLED = booleanPreferencesKey("hub_enabled")
        @JvmField val KEY_HUB_URL = stringPreferencesKey("hub_url")
        @JvmField val KEY_HUB_BRIDGE_ID = stringPreferencesKey("hub_bridge_id")
        @JvmField val KEY_HUB_CALLSIGN = stringPreferencesKey("hub_callsign")
        @JvmField val KEY_HUB_USERNAME = stringPreferencesKey("hub_username")
        @JvmField val KEY_HUB_RELAY_ENABLED = booleanPreferencesKey("hub_relay_enabled")
        @JvmField val KEY_HUB_RELAY_TARGET = stringPreferencesKey("hub_relay_target")
        @JvmField val KEY_HUB_RELAY_URL = stringPreferencesKey("hub_relay_url")
        @JvmField val KEY_TAK_ENABLED = booleanPreferencesKey("tak_enabled")
        @JvmField val KEY_TAK_CALLSIGN_PREFIX = stringPreferencesKey("tak_callsign_prefix")
        @JvmField val KEY_TAK_MQTT_EXPORT = booleanPreferencesKey("tak_mqtt_export")
        @JvmField val KEY_TAK_ATAK_ENABLED = booleanPreferencesKey("tak_atak_enabled")
        @JvmField val KEY_RNS_TCP_ENABLED = booleanPreferencesKey("rns_tcp_enabled")
        @JvmField val KEY_RNS_TCP_HOST = stringPreferencesKey("rns_tcp_host")
        @JvmField val KEY_RNS_TCP_PORT = stringPreferencesKey("rns_tcp_port")
        @JvmField val KEY_RNS_TCP_TLS = booleanPreferencesKey("rns_tcp_tls")
        @JvmField val KEY_RNS_TCP_LISTEN_ENABLED = booleanPreferencesKey("rns_tcp_listen_enabled")
        @JvmField val KEY_RNS_TCP_LISTEN_PORT = stringPreferencesKey("rns_tcp_listen_port")
        @JvmField val KEY_RNS_AUTO_ENABLED = booleanPreferencesKey("rns_auto_enabled")
        @JvmField val KEY_LXMF_DISPLAY_NAME = stringPreferencesKey("lxmf_display_name")
        @JvmField val KEY_LXMF_PROPAGATION_NODE = stringPreferencesKey("lxmf_propagation_node")
        @JvmField val KEY_LXMF_SYNC_INTERVAL = stringPreferencesKey("lxmf_sync_interval")
        @JvmField val KEY_ANNOUNCE_INTERVAL = stringPreferencesKey("announce_interval")
        @JvmField val KEY_BRIDGE_ENABLED_TYPES = stringPreferencesKey("bridge_enabled_types")
        @JvmField val KEY_IRIDIUM_REPORT_POSITION = booleanPreferencesKey("iridium_report_position")
        @JvmField val KEY_IRIDIUM_REPORT_TIME = stringPreferencesKey("iridium_report_time")
        @JvmField val KEY_TRANSPORT_NODE_ENABLED = booleanPreferencesKey("transport_node_enabled")
        @JvmField val KEY_LINK_LIFETIME_MINUTES = stringPreferencesKey("link_lifetime_minutes")
        @JvmField val KEY_ENCRYPTION_ENABLED = booleanPreferencesKey("encryption_enabled")
        @JvmField val KEY_SATELLITE_MODEM = stringPreferencesKey("satellite_modem")
        @JvmField val KEY_MAP_DETAILED = booleanPreferencesKey("map_detailed")
        @JvmField val KEY_MQTT_ENABLED = booleanPreferencesKey("mqtt_enabled")
        @JvmField val KEY_MQTT_HUB_URL = stringPreferencesKey("mqtt_hub_url")
        @JvmField val KEY_MQTT_DEVICE_ID = stringPreferencesKey("mqtt_device_id")
        @JvmField val KEY_MQTT_USERNAME = stringPreferencesKey("mqtt_username")
        @JvmField val KEY_MQTT_TOPIC_PREFIX = stringPreferencesKey("mqtt_topic_prefix")
        @JvmField val KEY_MQTT_KEEP_ALIVE = intPreferencesKey("mqtt_keep_alive")
        @JvmField val KEY_MQTT_TLS_MODE = stringPreferencesKey("mqtt_tls_mode")
        @JvmField val KEY_MQTT_CLIENT_CERT_PATH = stringPreferencesKey("mqtt_client_cert_path")
        @JvmField val KEY_MQTT_CLIENT_KEY_PATH = stringPreferencesKey("mqtt_client_key_path")
        @JvmField val KEY_MQTT_CA_PATH = stringPreferencesKey("mqtt_ca_path")
        @JvmField val MODEM_IMEI = stringPreferencesKey("last_modem_imei")
        @JvmField val KEY_NODE_ADDRESS = stringPreferencesKey("node_address")

        internal val PLAIN_SECRETS by lazy {
            listOf(
                "encryption_key" to PreferenceKeys.ENCRYPTION_KEY_PREF,
                "mqtt_password" to PreferenceKeys.MQTT_PASSWORD_PREF,
                "mqtt_cert_pin" to PreferenceKeys.MQTT_CERT_PIN_PREF,
                "mqtt_cert_pin_backup" to PreferenceKeys.MQTT_CERT_PIN_BACKUP_PREF,
            )
        }

        @JvmStatic fun getDataStore(context: Context): DataStore<Preferences> = context.dataStore
        @JvmStatic fun getDataStore2(context: Context): DataStore<Preferences> = context.dataStore
    }
}
