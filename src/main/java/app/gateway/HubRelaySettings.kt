package app.gateway

import app.store.TalrofenSettings
import app.store.dataStore
import app.tunnel.TunnelClient
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import net.talrofen.android.service.GatewayService

/*
 * The Hub relay settings under the names HubRelayStarter reads them, each handing on to the key
 * ApplyHubSettings (the Hub's config_update) writes: hub_relay_enabled, hub_relay_target (the other
 * bridge) and hub_relay_url (the explicit API URL, else derived from hub_url). The relay signs in
 * as this gateway's bridge id on the Hub, hub_bridge_id, as the reporter and the directory sync do.
 */

private fun <T> TalrofenSettings.relaySetting(key: androidx.datastore.preferences.core.Preferences.Key<T>, default: T): Flow<T> =
    context.dataStore.data.map { it[key] ?: default }

internal val TalrofenSettings.relayEnabled: Flow<Boolean> get() = relaySetting(TalrofenSettings.KEY_HUB_RELAY_ENABLED, false)
internal val TalrofenSettings.bridgeTarget: Flow<String> get() = relaySetting(TalrofenSettings.KEY_HUB_RELAY_TARGET, "")
internal val TalrofenSettings.hubUrlOverride: Flow<String> get() = relaySetting(TalrofenSettings.KEY_HUB_RELAY_URL, "")
internal val TalrofenSettings.deviceId: Flow<String> get() = relaySetting(TalrofenSettings.KEY_HUB_BRIDGE_ID, "")

/**
 * Follows the relay tunnel's states for as long as the service runs (StatusCollector): each one
 * goes to the interface manager under the tunnel's source, hub_relay.
 */
suspend fun relayLoop(client: TunnelClient, service: GatewayService) {
    StatusCollector(client, service).run()
}
