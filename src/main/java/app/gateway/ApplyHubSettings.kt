/*
 * Saves a map of string settings received through the API into app preferences, one key at a time,
 * then reconfigures the running services. Only keys present in the map are written, and absent
 * keys keep their stored values. Some values go through setter methods and others go straight into
 * the preferences store by key. Transport keys are written before interfaces are reconfigured,
 * while the listen port and LXMF keys are applied after that step.
 */
package app.gateway

import android.util.Log
import androidx.datastore.preferences.core.edit
import app.store.TalrofenSettings
import app.store.dataStore
import net.talrofen.android.service.GatewayService

internal suspend fun GatewayService.applyHubSettings(settings: Map<String, String>) {
        val store = TalrofenSettings(this)
        // Boolean values use String.toBoolean, so only "true" in any letter case turns a setting
        // on, while "1" or "yes" stores false.
        settings["hub_enabled"]?.let { store.setHubEnabled(it.toBoolean()) }
        settings["hub_url"]?.let { store.setHubUrl(it) }
        settings["hub_bridge_id"]?.let { store.setHubBridgeId(it) }
        settings["hub_callsign"]?.let { value ->
            store.context.dataStore.edit { it[TalrofenSettings.KEY_HUB_CALLSIGN] = value }
        }
        settings["hub_username"]?.let { store.setHubUsername(it) }
        // The password is kept in the secret store rather than in the preferences store.
        settings["hub_password"]?.let { store.secretStore.set("hub_password", it) }
        settings["hub_relay_enabled"]?.let { value ->
            val enabled = value.toBoolean()
            store.context.dataStore.edit { it[TalrofenSettings.KEY_HUB_RELAY_ENABLED] = enabled }
        }
        settings["hub_relay_target"]?.let { value ->
            store.context.dataStore.edit { it[TalrofenSettings.KEY_HUB_RELAY_TARGET] = value }
        }
        settings["hub_relay_url"]?.let { value ->
            store.context.dataStore.edit { it[TalrofenSettings.KEY_HUB_RELAY_URL] = value }
        }
        // TAK settings
        settings["tak_enabled"]?.let { value ->
            val enabled = value.toBoolean()
            store.context.dataStore.edit { it[TalrofenSettings.KEY_TAK_ENABLED] = enabled }
        }
        settings["tak_callsign_prefix"]?.let { value ->
            store.context.dataStore.edit { it[TalrofenSettings.KEY_TAK_CALLSIGN_PREFIX] = value }
        }
        settings["tak_mqtt_export"]?.let { value ->
            val enabled = value.toBoolean()
            store.context.dataStore.edit { it[TalrofenSettings.KEY_TAK_MQTT_EXPORT] = enabled }
        }
        // RNS transport settings
        settings["rns_tcp_enabled"]?.let { store.setRnsTcpEnabled(it.toBoolean()) }
        settings["rns_tcp_host"]?.let { store.setRnsTcpHost(it) }
        settings["rns_tcp_port"]?.let { store.setRnsTcpPort(it) }
        settings["rns_tcp_tls"]?.let { value ->
            val enabled = value.toBoolean()
            store.context.dataStore.edit { it[TalrofenSettings.KEY_RNS_TCP_TLS] = enabled }
        }
        settings["rns_tcp_listen_enabled"]?.let { value ->
            val enabled = value.toBoolean()
            store.context.dataStore.edit { it[TalrofenSettings.KEY_RNS_TCP_LISTEN_ENABLED] = enabled }
        }
        settings["rns_auto_enabled"]?.let { value ->
            val enabled = value.toBoolean()
            store.context.dataStore.edit { it[TalrofenSettings.KEY_RNS_AUTO_ENABLED] = enabled }
        }
        // Receives the whole map, and the stack restarts only when this returns true, so values
        // written below are not yet stored when that restart runs.
        val reconfigured = reconfigureInterfaces(settings)
        if (reconfigured) restartRns()
        settings["rns_tcp_listen_port"]?.let { value ->
            store.context.dataStore.edit { it[TalrofenSettings.KEY_RNS_TCP_LISTEN_PORT] = value }
        }
        settings["lxmf_display_name"]?.let { value ->
            store.context.dataStore.edit { it[TalrofenSettings.KEY_LXMF_DISPLAY_NAME] = value }
        }
        settings["lxmf_propagation_node"]?.let {
            store.setLxmfPropagationNode(it)
            GatewayService.rnsStack?.setPropagationNode(it)
        }
        // A non-numeric interval becomes 0, and "15" gives 15 × 60,000 = 900,000 ms. With no
        // running stack, the value is still saved.
        settings["lxmf_sync_interval_min"]?.let {
            store.setLxmfSyncInterval(it)
            // Interval is given in minutes; the stack expects milliseconds
            GatewayService.rnsStack?.startPeriodicAnnounce((it.toLongOrNull() ?: 0L) * 60_000L)
        }
        // The count covers every key received, including keys not handled above.
        Log.i("TalroFen", "Hub settings updated via API (${settings.size} keys)")
    }
