package app.gateway

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import app.store.PreferenceKeys
import app.store.TalrofenSettings
import app.store.dataStore
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import net.talrofen.android.service.GatewayService

/*
 * The Hub settings under the names initHubReporter (HubReporterInitializer.kt) reads them, each
 * handing on to the stored key: hub_enabled, hub_url, hub_username, hub_callsign and
 * health_interval are the keys ApplyHubSettings and the Hub's config_update write; the password and
 * client key are the secrets hub_password and hub_client_key_pem; provisioning writes the client and
 * CA certificates and the topic prefix. The channel has no writer yet: it reads empty.
 */

private fun <T> TalrofenSettings.stored(key: androidx.datastore.preferences.core.Preferences.Key<T>, default: T): Flow<T> =
    context.dataStore.data.map { it[key] ?: default }

internal val TalrofenSettings.hubEnabledKey: Flow<Boolean> get() = hubEnabled
internal val TalrofenSettings.reporterUrlKey: Flow<String> get() = hubUrl

/** The hub token: the hub user, as the hub-setup screen saves it (saveToken). */
internal val TalrofenSettings.apiTokenKey: Flow<String> get() = stored(TalrofenSettings.KEY_HUB_USERNAME, "")
internal val TalrofenSettings.mqttUserKey: Flow<String> get() = stored(TalrofenSettings.KEY_HUB_USERNAME, "")
internal val TalrofenSettings.channelIdKey: Flow<String> get() = stored(stringPreferencesKey("hub_channel_id"), "")
internal val TalrofenSettings.callsignKey: Flow<String> get() = stored(TalrofenSettings.KEY_HUB_CALLSIGN, "")
internal val TalrofenSettings.secretKey: Flow<String> get() = hubPassword

/** Seconds between health reports, as text (the Hub's config_update writes it). */
internal val TalrofenSettings.retryIntervalKey: Flow<String> get() = stored(PreferenceKeys.HEALTH_INTERVAL, "")
internal val TalrofenSettings.hubClientCertPem: Flow<String> get() = stored(stringPreferencesKey("hub_client_cert_pem"), "")
internal val TalrofenSettings.hubCaCertPem: Flow<String> get() = stored(stringPreferencesKey("hub_ca_cert_pem"), "")
internal val TalrofenSettings.topicKey: Flow<String> get() = stored(stringPreferencesKey("hub_topic_prefix"), "")
/** The Hub settings' "Messages through the Hub" switch (ToggleDispatcher 10, SavePreferenceAction). */
internal val TalrofenSettings.autoAttachKey: Flow<Boolean> get() = stored(booleanPreferencesKey("background_mesh_scan"), false)

/** This gateway's bridge id on the Hub (hub_bridge_id, set by the Hub settings); "" when unset. */
internal suspend fun GatewayService.loadBridgeId(): String =
    settings.context.dataStore.data.first()[TalrofenSettings.KEY_HUB_BRIDGE_ID] ?: ""

